/*
 * Shows the billing dialog for one package. It unwraps the PackageInfo, asks BillingInteractions
 * for the SKU detail and the payment methods, fills the header views and a RecyclerView of
 * methods, and passes the chosen method to the host. The host must implement
 * OnPaymentMethodsCallback; it receives the selection, or takeBackIntent with code 4 when the SKU
 * is disabled or loading fails. Views are filled only when UserRepository reports an authorized
 * user with a phone number; otherwise onSignIn or refreshPaymentMethods must later run updateViews
 * again.
 */
package ir.talsatra.bazik.y.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import ir.talsatra.bazik.y.GlideApp;
import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.dao.DbUser;
import ir.talsatra.bazik.y.iab.BSkuDetail;
import ir.talsatra.bazik.y.iab.BillingInteractions;
import ir.talsatra.bazik.y.iab.Message;
import ir.talsatra.bazik.y.iab.MethodViewHolderCallback;
import ir.talsatra.bazik.y.iab.OnPaymentMethodsCallback;
import ir.talsatra.bazik.y.iab.PackageInfo;
import ir.talsatra.bazik.y.iab.PaymentMethod;
import ir.talsatra.bazik.y.iab.PaymentMethods;
import ir.talsatra.bazik.y.iab.PaymentMethodsAdapter;
import ir.talsatra.bazik.y.model.ProfileModel;
import ir.talsatra.bazik.y.repository.UserRepository;
import ir.talsatra.bazik.y.util.FirebaseUtils;

import java.util.ArrayList;

import org.parceler.Parcels;

public class PaymentMethodsDialogFragment extends DialogFragment implements MethodViewHolderCallback {

    public static final String FRAGMENT_NAME = PaymentMethodsDialogFragment.class.getName();
    private static final String DATA = "Data";
    private static final String TAG = PaymentMethodsDialogFragment.class.getSimpleName();

    private PackageInfo mData;
    private BillingInteractions mInteractions;
    /**
     * The same list instance is given to the adapter in onCreate, so refreshes clear and refill it
     * in place; assigning a new list would leave the adapter showing the old one.
     */
    private ArrayList<PaymentMethod> mPaymentMethods;

    private TextView mSkuTitleTextView, mDescriptionTextView, mPriceTextView, mUserEmailTextView;
    private ImageView mImageView, mCoinIcon;
    private RecyclerView mRecyclerView;
    private PaymentMethodsAdapter mAdapter;

    private OnPaymentMethodsCallback callback;
    private View root;

    /**
     * Assigned by updateViews and passed to the host on each selection; null until updateViews
     * reaches it.
     */
    private BSkuDetail mSkuDetail;
    private UserRepository mUserRepository;

    /**
     * Stores the package under DATA with Parceler; onAttach unwraps it.
     */
    public static PaymentMethodsDialogFragment newInstance(PackageInfo data) {
        Log.d(TAG, "getInstance() called with: data = [" + data + "]");
        final Bundle bundle = new Bundle();
        bundle.putParcelable(DATA, Parcels.wrap(data));
        final PaymentMethodsDialogFragment fragment = new PaymentMethodsDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof OnPaymentMethodsCallback)) {
            throw new ClassCastException(context.toString() + " must implemented OnPaymentMethodsCallback !!!");
        }

        callback = (OnPaymentMethodsCallback) context;
        // Arguments are read here because onAttach runs before onCreate and onActivityCreated, so
        // mData is ready when updateViews first runs.
        if (getArguments() != null && getArguments().containsKey(DATA)) {
            mData = Parcels.unwrap(getArguments().getParcelable(DATA));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getContext() is non-null here because onCreate follows onAttach.
        mInteractions = new BillingInteractions(getContext());
        mPaymentMethods = new ArrayList<>();
        mAdapter = new PaymentMethodsAdapter(mPaymentMethods, this);
        mUserRepository = UserRepository.getInstance();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_payment_methods, container, false);
        mSkuTitleTextView = root.findViewById(R.id.billing_sku_title_text_view);
        mDescriptionTextView = root.findViewById(R.id.billing_sku_description_text_view);
        mUserEmailTextView = root.findViewById(R.id.billing_user_email_text_view);
        mPriceTextView = root.findViewById(R.id.billing_sku_price_text_view);
        mImageView = root.findViewById(R.id.billing_thumbnail_image_view);
        mCoinIcon = root.findViewById(R.id.billing_coin_image_view);

        // setZ and setTranslationZ exist only from Lollipop; raising the coin icon by 30 draws it
        // above its overlapping siblings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mCoinIcon.setTranslationZ((float) 30);
            mCoinIcon.setZ((float) 30);
        }

        mRecyclerView = root.findViewById(R.id.billing_payment_methods_recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutFrozen(true);
        mRecyclerView.setAdapter(mAdapter);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d(TAG, "onViewCreated() called with: view = [" + view + "], savedInstanceState = [" + savedInstanceState + "]");

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FirebaseUtils.with(getContext()).setCurrentScreenName(getActivity(),
                PaymentMethodsDialogFragment.class.getSimpleName(),
                PaymentMethodsDialogFragment.class.getSimpleName());

        try {
            // Returns quietly without filling the views or calling the host; exceptions from the
            // repository are caught and printed.
            if (!mUserRepository.isAuthorized() || !mUserRepository.getUser().hasPhoneNumber()) {
                Log.e(TAG, "onActivityCreated: >>>> USER HAS NOT AUTHORIZED OR PHONE NUMBER");
                return;
            }
            updateViews();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fetches payment data for mData. A disabled SKU shows a toast naming the SKU and calls
     * takeBackIntent(4, "<data> NOT FOUND !!!"). An enabled SKU fills the title, description,
     * price, username, thumbnail and method list. Any exception inside, such as a null SKU detail,
     * goes to the same takeBackIntent call.
     */
    private void updateViews() throws Exception {
        try {
            final PaymentMethods methodsData = mInteractions.getPaymentMethods(mData);
            Log.d(TAG, ">>>>>> methodsData : " + methodsData);
            mSkuDetail = methodsData.getSkuDetail();
            Log.d(TAG, " =======------- mSkuDetail : " + mSkuDetail + " ---------========== ");
            if (!mSkuDetail.isEnabled()) {
                Toast.makeText(getContext(), getString(R.string.s_gem_not_found, mData.getSku()), Toast.LENGTH_SHORT).show();
                callback.takeBackIntent(4, mData.toString() + " NOT FOUND !!!");
            } else {
                mSkuTitleTextView.setText(mSkuDetail.getTitle());
                mDescriptionTextView.setText(mSkuDetail.getDescription());
                mPriceTextView.setText(mSkuDetail.getPriceLabel(getContext()));
                mUserEmailTextView.setText(mUserRepository.getUser().getUsernameLabel());
                // The image load has its own catch, so a failing thumbnail does not stop the
                // method list from being filled.
                try {
                    GlideApp.with(getContext()).load(methodsData.getGameDetail().getAvatarUrl())
                            .transition(DrawableTransitionOptions.withCrossFade(
                                    new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.drawable.newplaceholder)
                            .placeholder(R.drawable.newplaceholder)
                            .into(mImageView);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                mPaymentMethods.clear();
                mPaymentMethods.addAll(methodsData.getPaymentMethods());
                // Full refresh, because the whole list content has been replaced.
                mAdapter.notifyDataSetChanged();

            }
        } catch (Exception e) {
            callback.takeBackIntent(4, mData.toString() + " NOT FOUND !!!");
            e.printStackTrace();
        }
    }

    /**
     * The method list is filled only after mSkuDetail is assigned in updateViews, so a selection
     * is sent with the detail of the last loaded SKU.
     */
    @Override
    public void onMethodViewSelected(PaymentMethod method) {
        Log.d(TAG, "onMethodViewSelected() called with: method = [" + method + "]");
        callback.onPaymentMethodClick(method, mSkuDetail);
    }

    /**
     * Ignores its arguments and relies on UserRepository already holding the signed-in user; it
     * skips the authorization check that onActivityCreated makes.
     */
    public void onSignIn(DbUser user, String token, String refreshToken) {

        try {
            updateViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult() called with: requestCode = [" + requestCode + "], resultCode = [" + resultCode + "], data = [" + data + "]");
        // Only an OK result for request 1010 is examined, and the returned profile is only logged.
        if (resultCode == Activity.RESULT_OK && requestCode == 1010) {
            if (data != null && data.getExtras() != null && data.getExtras().containsKey(ProfileModel.class.getName())) {
                final ProfileModel profileModel = Parcels.unwrap(data.getExtras().getParcelable(ProfileModel.class.getName()));
                Log.d(TAG, "onActivityResult: >>>>>>>>> Profile : " + profileModel + " <<<<<<<<<<<<<<");
            }

        }
    }

    /**
     * The message is only logged; the method reruns updateViews with no authorization or
     * phone-number check.
     */
    public void refreshPaymentMethods(Message message) throws Exception {
        Log.d(TAG, "refreshPaymentMethods() called with: message = [" + message + "]");
        updateViews();

    }
}
