/*
 * Shows a dialog that collects a star rating and optional text for one product and posts them to
 * the server. newInstance stores the ProductDetail, wrapped with Parcels, under the class's simple
 * name. onAttach requires the host to implement ProductCommentFragmentCallback. onCreate unwraps
 * the detail and builds an ApiService carrying the user's authorization token. The submit button
 * and the text field's editor action both reach onSubmitClick, which enqueues the request.
 * SentCommentCallback reports the outcome and closes the dialog on success.
 */
package ir.talsatra.bazik.y.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;

import ir.talsatra.bazik.y.AchievementActivity;
import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.api.ApiService;
import ir.talsatra.bazik.y.api.ServiceGenerator;
import ir.talsatra.bazik.y.callback.ProductCommentFragmentCallback;
import ir.talsatra.bazik.y.callback.ProductCommentViewModelCallback;
import ir.talsatra.bazik.y.databinding.FragmentProductCommentDialogBinding;
import ir.talsatra.bazik.y.model.Comment;
import ir.talsatra.bazik.y.model.ProductDetail;
import ir.talsatra.bazik.y.repository.UserRepository;

import java.io.IOException;

import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductCommentFragment extends DialogFragment implements ProductCommentViewModelCallback {
    public static final String FRAGMENT_NAME = ProductCommentFragment.class.getCanonicalName();
    private static final String TAG = ProductCommentFragment.class.getSimpleName();

    private FragmentProductCommentDialogBinding mBinding;
    private ProductDetail mProductDetail;
    private ProductCommentFragmentCallback callback;

    private ApiService apiService;
    private InputMethodManager inputMethodManager;

    public static ProductCommentFragment newInstance(ProductDetail productDetail) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ProductDetail.class.getSimpleName(), Parcels.wrap(productDetail));
        ProductCommentFragment fragment = new ProductCommentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.d(TAG, "onAttach() called with: context = [" + context + "]");
        // Fails fast at attach time, so a host without the callback is caught before any view is
        // built.
        if (!(context instanceof ProductCommentFragmentCallback)) {
            throw new ClassCastException(context.toString() + " must be implemented ProductCommentFragmentCallback !!!");
        }
        callback = (ProductCommentFragmentCallback) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate() called with: savedInstanceState = [" + savedInstanceState + "]");

        // newInstance is the only shown path that supplies this key, so a fragment made any other
        // way stops here instead of failing later on a null detail.
        if (!getArguments().containsKey(ProductDetail.class.getSimpleName())) {
            throw new IllegalArgumentException("ProductDetail must be consisted in the arguments !!!");
        }

        mProductDetail = Parcels.unwrap(getArguments().getParcelable(ProductDetail.class.getSimpleName()));
        // The token is read once, so a login that happens after this point does not reach this
        // fragment's requests.
        apiService = ServiceGenerator.createService(ApiService.class, UserRepository.getInstance().getAuthorizationToken());
        inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_comment_dialog, container, false);
        // The layout gets the raw ProductDetail as its view model, and this fragment as the target
        // of its cancel and submit bindings.
        mBinding.setCommentViewModel(mProductDetail);
        mBinding.setAddCommentCallback(this);
        mBinding.productCommentContentTextView.setOnEditorActionListener(new OnEditorActionListener());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (!UserRepository.getInstance().isAuthorized()) {
            Log.d(TAG, ">>> USER is NOT AUTHORIZED <<<");
            Bundle bundle = new Bundle();
            bundle.putParcelable(ProductDetail.class.getSimpleName(), Parcels.wrap(mProductDetail));
        }

        getDialog().getWindow().setBackgroundDrawableResource(R.drawable.white_solid_rounded_rectangle);

        showKeyboard();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void showKeyboard() {
        try {
            // SHOW_FORCED opens the keyboard as soon as the dialog's view exists. Any exception is
            // printed and ignored, so a keyboard failure never blocks the dialog.
            inputMethodManager.showSoftInput(mBinding.productCommentContentTextView, InputMethodManager.SHOW_FORCED);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Public and not called in this class; any exception it raises is swallowed, as in
     * showKeyboard.
     */
    public void hideKeyboard() {
        try {
            inputMethodManager.hideSoftInputFromWindow(mBinding.productCommentContentTextView.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy() called");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, "onDestroyView() called");
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Log.d(TAG, "onDismiss() called with: dialog = [" + dialog + "]");
    }

    @Override
    public void onCancelClick(ProductDetail productDetail) {
        dismiss();
        // When the dialog sits on an AchievementActivity, cancelling also finishes that activity,
        // so the dialog is the reason that screen is open.
        if (getActivity() instanceof AchievementActivity) getActivity().finish();
    }

    @Override
    public void onSubmitClick(ProductDetail productDetail) {
        // A rating of zero means no star is set, so the request is not sent.
        if (mBinding.productCommentRatingBar.getRating() == 0) {
            Toast.makeText(getContext(), R.string.you_have_to_set_one_start_at_least, Toast.LENGTH_SHORT).show();
            return;
        }

        // The float rating is cast to int, which truncates: 3.5 stars is sent as 3. The product id
        // comes from the stored detail, not from the parameter.
        Comment comment = new Comment(((int) mBinding.productCommentRatingBar.getRating()), mBinding.productCommentContentTextView.getText().toString());
        apiService.sendComment(mProductDetail.getId(), comment).enqueue(new SentCommentCallback(comment));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult() called with: requestCode = [" + requestCode + "], resultCode = [" + resultCode + "], data = [" + data + "]");
    }

    private class SentCommentCallback implements Callback<JsonObject> {
        private final Comment comment;

        SentCommentCallback(Comment comment) {
            this.comment = comment;
        }

        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            Log.d(TAG, "onResponse() called with: call = [" + call + "], response = [" + response + "]");

            // The response can arrive after the dialog is gone; getString and getContext need an
            // attached fragment, so late results are dropped.
            if (!isAdded()) return;

            if (response.isSuccessful()) {
                JsonObject body = response.body();
                Log.d(TAG, "onResponse: BODY : " + body);

                // A 200 reply only counts as success when its JSON field error equals 0. Any other
                // value leaves the dialog open with no toast.
                if (body.get("error").getAsInt() == 0) {

                    String successToast = comment.isRateOnly() ? getString(R.string.rate_sent_successfully)
                            : getString(R.string.comment_submitted_successfully);

                    Toast.makeText(getContext(), successToast, Toast.LENGTH_SHORT).show();

                    // Reuses the cancel path, so a successful send also dismisses the dialog and
                    // may finish an AchievementActivity host.
                    onCancelClick(mProductDetail);
                }

            } else {
                try {
                    Toast.makeText(getContext(), R.string.error_sending_comment, Toast.LENGTH_LONG).show();
                    // The toast is shown first, so the user is told even if reading the error body
                    // throws IOException.
                    Log.e(TAG, "onResponse: " + response.errorBody().string());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            // The trace is printed before the attachment check, so failures are logged even after
            // the dialog has closed.
            t.printStackTrace();
            if (!isAdded()) return;
            Toast.makeText(getContext(), R.string.error_sending_comment, Toast.LENGTH_LONG).show();
        }
    }

    private class OnEditorActionListener implements TextView.OnEditorActionListener {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

            // Every editor action, whatever its actionId, submits. Returning false leaves the
            // event unconsumed, so the view's default handling still runs.
            onSubmitClick(mProductDetail);

            return false;
        }
    }
}
