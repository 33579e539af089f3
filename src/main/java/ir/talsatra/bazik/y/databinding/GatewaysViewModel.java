/*
 * Wraps the gateways of a response and answers, for each of a few fixed gateway ids, whether a
 * gateway with that id is present and which one it is. Each has and get method filters the whole
 * list again with GatewayPredicateById, so when ids repeat, the first matching entry in list order
 * wins. Call the matching has method before any getter other than getMTNGateway, because those
 * getters throw when nothing matches.
 */
package ir.talsatra.bazik.y.databinding;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.util.Log;

import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;

import ir.talsatra.bazik.y.model.Gateway;
import ir.talsatra.bazik.y.model.GatewaysResponse;

import javax.annotation.Nullable;

public class GatewaysViewModel extends BaseObservable {
    private static final String TAG = GatewaysViewModel.class.getSimpleName();
    private final ObservableList<Gateway> observableList = new ObservableArrayList<>();


    public GatewaysViewModel(GatewaysResponse gatewaysResponse, Context context) {
        Log.d(TAG, "GatewaysViewModel() called with: gatewaysResponse = [" + gatewaysResponse + "], context = [" + context + "]");
        // Copies the entries once, so later changes to the response's list are not seen here. A
        // null response or a null list throws at this point.
        observableList.addAll(gatewaysResponse.getGatewayList());
    }

    public boolean hasMCI() {
        return !FluentIterable.from(observableList).filter(new GatewayPredicateById(1)).isEmpty();
    }

    @Bindable
    public Gateway getMCIGateway() {
        // FluentIterable.get(0) throws IndexOutOfBoundsException when no entry has id 1.
        return FluentIterable.from(observableList)
                .filter(new GatewayPredicateById(1)).get(0);
    }

    public boolean hasMTN() {
        return !FluentIterable
                .from(observableList)
                .filter(new GatewayPredicateById(5))
                .isEmpty();
    }

    @Bindable
    public Gateway getMTNGateway() {
        FluentIterable<Gateway> gatewayFluentIterable = FluentIterable
                .from(observableList)
                .filter(new GatewayPredicateById(5));
        // Unlike the other getters, finding no entry with id 5 returns null instead of throwing.
        if (gatewayFluentIterable.isEmpty()) {
            return null;
        }

        return gatewayFluentIterable
                .get(0);
    }

    public boolean hasBank() {
        return !FluentIterable
                .from(observableList)
                .filter(new GatewayPredicateById(2))
                .isEmpty();
    }

    public boolean hasFino() {
        return !FluentIterable.from(observableList)
                .filter(new GatewayPredicateById(10))
                .isEmpty();
    }

    @Bindable
    public Gateway getFinoGateway() {
        return FluentIterable
                .from(observableList)
                .filter(new GatewayPredicateById(10))
                .get(0);
    }

    @Bindable
    public Gateway getBankGateway() {
        return FluentIterable
                .from(observableList)
                .filter(new GatewayPredicateById(2))
                .get(0);
    }

    /**
     * Matches on the numeric id alone. As an inner class, each instance also holds a reference to
     * the enclosing view model.
     */
    private class GatewayPredicateById implements Predicate<Gateway> {
        private final int predicateId;

        GatewayPredicateById(int predicateId) {
            this.predicateId = predicateId;
        }

        @Override
        public boolean apply(@Nullable Gateway input) {
            // Null entries never match, so they are skipped instead of causing a
            // NullPointerException.
            return input != null && input.getId() == predicateId;
        }
    }
}
