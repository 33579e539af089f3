/*
 * Lists the signed-in user's subscriptions and lets the user cancel one after a confirmation
 * dialog. onAttach builds an authenticated ApiService from the stored user, onCreate creates the
 * list and adapter, and onCreateView wires the views. onViewCreated starts the fetch whose
 * callback fills the list or shows the empty view. The dialog's positive button sends the cancel
 * request, and its callback removes the item, pops the activity back stack and calls
 * MainActivity.onLogout. Network callbacks return early once the fragment is no longer added.
 */
package ir.talsatra.bazik.y.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import ir.talsatra.bazik.y.MainActivity;
import ir.talsatra.bazik.y.MainApplication;
import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.adapter.SubscriptionsAdapter;
import ir.talsatra.bazik.y.api.ApiService;
import ir.talsatra.bazik.y.api.ServiceGenerator;
import ir.talsatra.bazik.y.callback.SubscriptionsAdapterCallback;
import ir.talsatra.bazik.y.dao.DbUser;
import ir.talsatra.bazik.y.model.Subscription;
import ir.talsatra.bazik.y.util.FirebaseUtils;
import ir.talsatra.bazik.y.view.ActionDialog;
import ir.talsatra.bazik.y.view.OnActionDialogCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubscriptionsFragment extends Fragment implements SubscriptionsAdapterCallback {
    public static final String FRAGMENT_NAME = SubscriptionsFragment.class.getName();
    private static final String TAG = SubscriptionsFragment.class.getSimpleName();
    private View root;

    private DbUser mDbUser;
    private ApiService apiService;
    private RecyclerView mRecyclerView;
    private ContentLoadingProgressBar contentLoadingProgressBar;
    private SubscriptionsAdapter mAdapter;
    private List<Subscription> mSubscriptions;
    private TextView mEmptyView;

    public static SubscriptionsFragment newInstance() {
        Bundle bundle = new Bundle();
        SubscriptionsFragment fragment = new SubscriptionsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        MainApplication mainApplication = (MainApplication) context.getApplicationContext();
        // The user is read from row id 0 of the local DAO. Its authorization token goes into the
        // ApiService, so every request made here uses the token present at attach time.
        mDbUser = MainApplication.getDaoSession().getDbUserDao().loadByRowId(0L);
        apiService = ServiceGenerator.createService(ApiService.class, mDbUser.getAuthorizationToken());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSubscriptions = new ArrayList<>();
        // The adapter is built over mSubscriptions, which the callbacks later change in place
        // before calling notify, so this field must keep the same list instance.
        mAdapter = new SubscriptionsAdapter(mSubscriptions, this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_subscriptions, container, false);
        mRecyclerView = (RecyclerView) root.findViewById(R.id.subscriptions_recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mAdapter);
        contentLoadingProgressBar = (ContentLoadingProgressBar) root.findViewById(R.id.subscriptions_content_loading_progress_bar);
        mEmptyView = (TextView) root.findViewById(R.id.subscriptions_empty_view);

        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fetch is sent each time the view is created. Its callback touches views, so it first
        // checks isAdded.
        Call<List<Subscription>> call = apiService.getSubscriptions();
        call.enqueue(new GetSubscriptionsCallback());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FirebaseUtils.with(getContext()).setCurrentScreenName(getActivity(), SubscriptionsFragment.class.getSimpleName(), SubscriptionsFragment.class.getSimpleName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    private class GetSubscriptionsCallback implements Callback<List<Subscription>> {
        @Override
        public void onResponse(Call<List<Subscription>> call, Response<List<Subscription>> response) {
            Log.d(TAG, "onResponse() called with: call = [" + call + "], response = [" + response.raw() + "]");
            // Responses that arrive after the fragment has left are dropped, so views and context
            // are not touched.
            if (!isAdded()) {
                return;
            }
            contentLoadingProgressBar.hide();
            if (response.isSuccessful()) {
                // A successful but empty list shows the empty view and leaves the adapter
                // untouched.
                if (response.body().isEmpty()){
                    showEmptyView();
                    return;
                }

                // The list is replaced rather than appended to, so a repeated fetch leaves no
                // duplicates.
                mSubscriptions.clear();
                mSubscriptions.addAll(response.body());
                mAdapter.notifyDataSetChanged();
            } else {
                try {
                    // Reading errorBody can throw IOException. In that case the empty view is not
                    // shown and only the stack trace is printed.
                    Log.e(TAG, "onResponse: ERROR : " + response.errorBody().string());
                    showEmptyView();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * A network failure is printed, the progress bar is hidden and the empty view is shown.
         */
        @Override
        public void onFailure(Call<List<Subscription>> call, Throwable t) {
            t.printStackTrace();
            if (!isAdded()) {
                return;
            }
            contentLoadingProgressBar.hide();
            showEmptyView();
            Toast.makeText(getContext(), R.string.no_internet_error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSubscriptionClicked(Subscription item) {
        Log.d(TAG, "onSubscriptionClicked() called with: item = [" + item + "]");
    }

    @Override
    public void onUnSubscribeClicked(Subscription item) {
        Log.d(TAG, "onUnSubscribeClicked() called with: item = [" + item + "]");
        try {
            // Any exception while building or showing the dialog is printed and swallowed, which
            // leaves the list unchanged.
            new ActionDialog.Builder(getContext())
                    .setType(ActionDialog.ActionDialogType.confirmation)
                    .setTitle(R.string.subscriptions)
                    .setMessage(getString(R.string.are_you_sure_to_unsubscribe, item.getProductTitle()))
                    .setPositiveButton(R.string.ok, new OnUnsubscribeActionDialogPositiveClickListener(item))
                    .create()
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showEmptyView() {
        mRecyclerView.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);
    }

    /**
     * Handles the cancel request. It keeps the confirmation dialog so it can dismiss it once a
     * response or failure arrives.
     */
    private class UnSubscribeCallback implements Callback<Subscription> {
        private final ActionDialog actionDialog;

        public UnSubscribeCallback(ActionDialog actionDialog) {
            this.actionDialog = actionDialog;
        }

        @Override
        public void onResponse(Call<Subscription> call, Response<Subscription> response) {
            Log.d(TAG, "onResponse() called with: call = [" + call + "], response = [" + response + "]");
            if (!isAdded()) {
                return;
            }

            // The dialog is dismissed when a response or failure arrives while the fragment is
            // added.
            actionDialog.dismiss();
            if (response.isSuccessful()) {
                Subscription subscription = response.body();
                Log.d(TAG, "onResponse: >>>>> response : " + subscription);
                Toast.makeText(getContext(), getString(R.string.product_unsubscribed_successfully, subscription.getProductTitle()), Toast.LENGTH_SHORT).show();
                // The returned subscription is matched with contains and indexOf, so removal
                // depends on Subscription equality. For a list [A, B, C] and a response equal to
                // B, index 1 is removed and the adapter is told about that single position.
                if (mSubscriptions.contains(subscription)) {
                    int indexOf = mSubscriptions.indexOf(subscription);
                    Log.d(TAG, "onResponse: >>> indexOf : " + indexOf);
                    mSubscriptions.remove(indexOf);
                    mAdapter.notifyItemRemoved(indexOf);

                    if (mSubscriptions.isEmpty()) {
                        showEmptyView();
                    }
                }
                // After a successful cancel, the activity back stack is popped at once and the
                // activity is cast to MainActivity for onLogout, so this fragment must be hosted
                // by MainActivity.
                getActivity().getSupportFragmentManager().popBackStackImmediate();
                ((MainActivity) getActivity()).onLogout();
            } else {
                try {
                    // A non-successful reply is only logged. The dialog has already been dismissed
                    // and no toast is shown.
                    Log.e(TAG, "onResponse: " + response.errorBody().string());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<Subscription> call, Throwable t) {
            t.printStackTrace();
            if (!isAdded()) {
                return;
            }
            actionDialog.dismiss();
            Toast.makeText(getContext(), R.string.no_internet_error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * When the positive button is clicked, sends the cancel request for the captured item. The
     * dialog returned by getActionDialog goes to the callback so the callback can dismiss it.
     */
    private class OnUnsubscribeActionDialogPositiveClickListener extends OnActionDialogCallback {
        private final Subscription item;

        public OnUnsubscribeActionDialogPositiveClickListener(Subscription item) {
            this.item = item;
        }

        @Override
        public void onClick(View view) {
            Call<Subscription> call = apiService.unSubscribe(item.getId());
            call.enqueue(new UnSubscribeCallback(getActionDialog()));
        }
    }
}
