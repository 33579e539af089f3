/*
 * Holds CreditUnits in an observable list for binding, filled from the list given to the
 * constructor.
 */
package ir.talsatra.bazik.y.databinding;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.ObservableArrayList;

import ir.talsatra.bazik.y.model.CreditUnit;

import java.util.List;

public class CreditUnitsViewModel extends BaseObservable
{
    private final Context                    context;
    private final ObservableArrayList<CreditUnit> creditUnits;

    public CreditUnitsViewModel(Context context, List<CreditUnit> newCreditUnits)
    {
        this.context = context;
        creditUnits = new ObservableArrayList<>();
        creditUnits.clear();
        // Copies the given elements, so later changes to the caller's list are not seen; a null
        // list throws NullPointerException.
        creditUnits.addAll(newCreditUnits);
    }

    /**
     * Returns the same instance each time, so changes made through it notify its observers.
     */
    public ObservableArrayList<CreditUnit> getCreditUnits()
    {
        return creditUnits;
    }

}
