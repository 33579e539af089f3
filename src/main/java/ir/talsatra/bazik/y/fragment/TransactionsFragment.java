/*
 * Builds its screen in code: a list over mAdapter, with a centred text as the list's empty view.
 * Each time that view is created it sends one request for the transactions. Retrofit's callback
 * fills the shared adapter on success and otherwise only rewrites the empty view's text. Both
 * fields are set in onCreateView before the request is queued, so the callback always finds them.
 * Screen tracking is reported once the activity is created.
 */
package ir.talsatra.bazik.y.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import ir.talsatra.bazik.y.api.ApiService;
import ir.talsatra.bazik.y.api.ServiceGenerator;
import ir.talsatra.bazik.y.model.Transaction;
import ir.talsatra.bazik.y.repository.UserRepository;
import ir.talsatra.bazik.y.util.FirebaseUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The signed-in user's transactions, one line each, in a list built in code.
 */
public class TransactionsFragment extends Fragment {

    public static final String FRAGMENT_NAME = "ir.talsatra.bazik.y.fragment.TransactionsFragment";
    private static final String TAG = TransactionsFragment.class.getSimpleName();

    private ArrayAdapter<Transaction> mAdapter;
    private TextView mEmptyView;

    public static TransactionsFragment newInstance() {
        Bundle args = new Bundle();
        TransactionsFragment fragment = new TransactionsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(getContext());
        // Fragments are added over the previous screen, so the page needs its own background.
        root.setBackgroundColor(Color.WHITE);
        // A clickable root takes the touches itself, so taps on blank areas do not fall through to
        // the screen underneath.
        root.setClickable(true);
        ListView listView = new ListView(getContext());
        // simple_list_item_1 shows each item's toString() in a single text view, so how a
        // Transaction reads on screen depends on its toString.
        mAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1);
        listView.setAdapter(mAdapter);
        // Shown while the list is empty: first as a loading note, then as the result message.
        mEmptyView = new TextView(getContext());
        mEmptyView.setGravity(Gravity.CENTER);
        mEmptyView.setText("…");
        root.addView(listView);
        root.addView(mEmptyView);
        // The list hides itself and shows mEmptyView while the adapter has no items, so the
        // loading text stays up until rows arrive, and the empty view stays up if none come.
        listView.setEmptyView(mEmptyView);
        // The token is read now, and a new request goes out each time the view is rebuilt.
        ServiceGenerator.createService(ApiService.class, UserRepository.getInstance().getAuthorizationToken())
                .getTransactions().enqueue(new GetTransactionsCallback());
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FirebaseUtils.with(getContext()).setCurrentScreenName(getActivity(), TAG, TAG);
    }

    private class GetTransactionsCallback implements Callback<List<Transaction>> {
        @Override
        public void onResponse(Call<List<Transaction>> call, Response<List<Transaction>> response) {
            // The answer can arrive after the fragment has been removed; in that case no view is
            // touched.
            if (!isAdded()) return;
            // Only a successful response with a parsed body fills the list. It is cleared first so
            // rows are not added twice. If the body is an empty list, the adapter stays empty and
            // the text set here is what the user sees.
            if (response.isSuccessful() && response.body() != null) {
                mAdapter.clear();
                mAdapter.addAll(response.body());
                mEmptyView.setText("تراکنشی وجود ندارد");
            } else {
                // A non-successful status or a missing body leaves the list as it is and puts this
                // text in the empty view.
                mEmptyView.setText("خطا در دریافت تراکنش‌ها");
            }
        }

        @Override
        public void onFailure(Call<List<Transaction>> call, Throwable t) {
            // Network and parsing errors end here; the trace is always printed, but the text is
            // only changed while the fragment is attached.
            t.printStackTrace();
            if (isAdded()) mEmptyView.setText("خطا در دریافت تراکنش‌ها");
        }
    }
}
