/*
 * Shows a dialog where the stored user picks a five-step sentiment for a blog product and sends a
 * written comment about it. newInstance packs the product and an optional starting score into the
 * arguments. onCreate unpacks them, loads the user row and builds an ApiService with that user's
 * authorization token. mScore is seeded from the arguments and replaced on each sentiment change,
 * and onSubmitClick will not send while it is null. The request runs asynchronously, and
 * SendCommentCallback reports the outcome by toast and, on success, to the host activity.
 */
package ir.talsatra.bazik.y.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;

import ir.talsatra.bazik.y.MainApplication;
import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.api.ApiService;
import ir.talsatra.bazik.y.api.ServiceGenerator;
import ir.talsatra.bazik.y.callback.AddBlogCommentViewModelCallback;
import ir.talsatra.bazik.y.callback.BlogCommentFragmentCallback;
import ir.talsatra.bazik.y.dao.DbUser;
import ir.talsatra.bazik.y.databinding.FragmentBlogCommentBinding;
import ir.talsatra.bazik.y.model.BlogScore;
import ir.talsatra.bazik.y.model.Comment;
import ir.talsatra.bazik.y.model.Product;
import ir.talsatra.bazik.y.util.FirebaseUtils;

import java.io.IOException;

import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BlogCommentFragment extends DialogFragment implements AddBlogCommentViewModelCallback {

    private static final String TAG = BlogCommentFragment.class.getSimpleName();

    public static final String FRAGMENT_NAME = "ir.talsatra.bazik.y.fragment.BlogCommentFragment";

    private FragmentBlogCommentBinding mBinding;

    private ApiService apiService;
    /**
     * Product bound to the layout; editor-action submits also post against its id.
     */
    private Product mBlog;
    private InputMethodManager methodManager;
    private DbUser dbUser;
    private BlogCommentFragmentCallback callback;

    /**
     * Null until given in the arguments or picked in the radio group; submitting is blocked while
     * it is null.
     */
    private BlogScore mScore;

    public BlogCommentFragment() {
    }

    /**
     * Both arguments are keyed by the class simple name, and onCreate reads them back with the
     * same keys, so the two sides must stay in step.
     */
    public static BlogCommentFragment newInstance(Product product, BlogScore score) {
        Bundle args = new Bundle();
        args.putParcelable(Product.class.getSimpleName(), Parcels.wrap(product));
        args.putParcelable(BlogScore.class.getSimpleName(), Parcels.wrap(score));
        BlogCommentFragment fragment = new BlogCommentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Success results are delivered only through this host interface, so attaching to an
        // activity that lacks it fails at once.
        if (context instanceof BlogCommentFragmentCallback) {
            callback = (BlogCommentFragmentCallback) context;
        } else {
            throw new ClassCastException(context.toString() + " must be implemented BlogCommentFragmentCallback !!!");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is dereferenced directly, so the fragment must be created through
        // newInstance; a missing product key simply leaves mBlog null.
        if (getArguments().containsKey(Product.class.getSimpleName())) {
            mBlog = Parcels.unwrap(getArguments().getParcelable(Product.class.getSimpleName()));
        }
        // A missing score is only logged, because the user can still choose one in the radio group
        // before submitting.
        if (getArguments().containsKey(BlogScore.class.getSimpleName())) {
            mScore = Parcels.unwrap(getArguments().getParcelable(BlogScore.class.getSimpleName()));
        } else {
            Log.e(TAG, "onCreate: >>>> Comment Not Found !!!");
        }

        MainApplication application = (MainApplication) getActivity().getApplication();
        // Reads the user stored at row id 0; its token authorizes every request this dialog sends.
        dbUser = MainApplication.getDaoSession().getDbUserDao().loadByRowId(0L);
        apiService = ServiceGenerator.createService(ApiService.class, dbUser.getAuthorizationToken());
        methodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_blog_comment, container, false);
        mBinding.setBlogProductViewModel(mBlog);
        mBinding.addBlogCommentEditTextView.setOnEditorActionListener(new OnEditorActionListener());
        // Hands this fragment to the binding as its AddBlogCommentViewModelCallback.
        mBinding.setAddCommentBlocViewModelCallback(this);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getDialog can return null, for example when the fragment is not shown as a dialog; the
        // catch keeps view setup going so the keyboard is still requested.
        try {
            getDialog().getWindow().setBackgroundDrawableResource(R.drawable.white_solid_rounded_rectangle);
            getDialog().setCanceledOnTouchOutside(false);
            // With outside touches and cancel both disabled, onCloseClick's dismiss is the way
            // this code closes the dialog.
            setCancelable(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        showKeyboard(mBinding.addBlogCommentTextInputLayout);
    }

    public void showKeyboard(View view) {
        try {
            // Toggles the soft input before asking to show it for the view; any failure is
            // swallowed so the dialog still opens.
            methodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY);
            methodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            view.requestFocus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FirebaseUtils.with(getContext()).setCurrentScreenName(getActivity(), BlogCommentFragment.class.getSimpleName(), BlogCommentFragment.class.getSimpleName());
        // Pre-checks the radio button that matches the incoming score, e.g. a score of 4 checks
        // the satisfied button; a value outside 1 to 5 leaves no button checked.
        if (mScore != null) {
            // Scores range from 1 (very dissatisfied) to 5 (very satisfied)
            switch (mScore.getScore()) {
                case 1:
                    mBinding.addBlogCommentSentimentsRadioGroup.check(R.id.add_blog_comment_sentiments_very_dissatisfied_button);
                    break;
                case 2:
                    mBinding.addBlogCommentSentimentsRadioGroup.check(R.id.add_blog_comment_sentiments_dissatisfied_button);
                    break;
                case 3:
                    mBinding.addBlogCommentSentimentsRadioGroup.check(R.id.add_blog_comment_sentiments_natural_button);
                    break;
                case 4:
                    mBinding.addBlogCommentSentimentsRadioGroup.check(R.id.add_blog_comment_sentiments_satisfied_button);
                    break;
                case 5:
                    mBinding.addBlogCommentSentimentsRadioGroup.check(R.id.add_blog_comment_sentiments_very_satisfied_button);
                    break;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The keyboard is also hidden in onDestroyView and onDestroy so it does not remain open
        // after the dialog goes away; each call is wrapped in a catch.
        hideKeyboard();
    }

    public void hideKeyboard() {
        try {
            methodManager.hideSoftInputFromWindow(mBinding.getRoot().getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideKeyboard();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideKeyboard();
    }

    @Override
    public void onSentimentsCheckChanged(RadioGroup radioGroup, @IdRes int buttonId) {

        Log.d(TAG, "onSentimentsCheckChanged() called with: " + "group = [" + radioGroup + "], checkedId = [" + buttonId + "]");

        // Maps each sentiment button id to its BlogScore constant, e.g. the dissatisfied button
        // sets DISSATISFIED_SCORE; any other id leaves mScore as it was.
        switch (buttonId) {
            case R.id.add_blog_comment_sentiments_very_dissatisfied_button:
                mScore = BlogScore.VERY_DISSATISFIED_SCORE;
                break;
            case R.id.add_blog_comment_sentiments_dissatisfied_button:
                mScore = BlogScore.DISSATISFIED_SCORE;
                break;
            case R.id.add_blog_comment_sentiments_natural_button:
                mScore = BlogScore.NATURAL_SCORE;
                break;
            case R.id.add_blog_comment_sentiments_satisfied_button:
                mScore = BlogScore.SATISFIED_SCORE;
                break;
            case R.id.add_blog_comment_sentiments_very_satisfied_button:
                mScore = BlogScore.VERY_SATISFIED_SCORE;
                break;
        }
    }

    @Override
    public void onCloseClick() {
        // Allowing state loss lets the close work even after the activity has saved its state.
        dismissAllowingStateLoss();
    }

    @Override
    public void onSubmitClick(@NonNull Product mProductViewModel) {

        Log.d(TAG, "onSubmitClick() called with: " + "product = [" + mProductViewModel + "]");

        // For example, opening without a score and pressing submit before touching the radio group
        // shows this toast and sends nothing.
        if (mScore == null) {
            Toast.makeText(getContext(), R.string.you_have_to_set_one_start_at_least, Toast.LENGTH_SHORT).show();
            return;
        }
        Comment comment = new Comment();
        // Rate is the integer score; content is the current text, which can be empty when
        // submission comes through this method directly.
        comment.setRate(mScore.getScore());
        comment.setContent(mBinding.addBlogCommentEditTextView.getText().toString());
        Log.d(TAG, "onSubmitClick: =-=-=- comment: " + comment + " =-=-=");
        // Posts against the id of the product passed in, not necessarily mBlog; the response
        // arrives later in SendCommentCallback.
        apiService.sendComment(mProductViewModel.getId(), comment).enqueue(new SendCommentCallback());
    }

    private class OnEditorActionListener implements TextView.OnEditorActionListener {

        @Override
        public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {

            switch (id) {
                case EditorInfo.IME_ACTION_DONE:
                case EditorInfo.IME_ACTION_SEND:
                case EditorInfo.IME_ACTION_GO:
                    // Only non-empty text triggers a submit, yet done, send and go are consumed
                    // either way by returning true; other actions fall through to default
                    // handling.
                    if (!TextUtils.isEmpty(textView.getText())) {
                        Log.e(TAG, "onEditorAction: >>>> Text : " + textView.getText() + " IS Empty !!! <<<<");
                        onSubmitClick(mBlog);
                    }
                    Log.d(TAG, "onEditorAction: >>> text : " + textView.getText() + " <<<");
                    return true;
                default:
                    return false;
            }
        }
    }

    private class SendCommentCallback implements Callback<JsonObject> {

        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            // The response can arrive after the dialog has been dismissed, when getContext would
            // no longer be usable, so it is dropped.
            if (!isAdded()) {
                return;
            }
            if (response.isSuccessful()) {
                // A successful body carries an integer "error" field and a "message" string; only
                // error 0 shows the message and notifies the host, and any other value produces no
                // feedback.
                if (response.body().get("error").getAsInt() == 0) {
                    Toast.makeText(getContext(), response.body().get("message").getAsString(), Toast.LENGTH_SHORT).show();
                    callback.onCommentSentSuccessFully(response.body());
                }
            } else {
                // 401 prompts the user to enter their account; other failure codes are only logged
                // with the error body.
                if (response.code() == 401) {
                    Toast.makeText(getContext(), R.string.please_enter_your_account, Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        Log.e(TAG, "onResponse: >>>> " + response.errorBody().string() + " <<<");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            t.printStackTrace();
            // The stack trace is printed whether or not the fragment is attached, but the toast
            // needs a live context.
            if (!isAdded()) return;
            Toast.makeText(getContext(), R.string.error_sending_comment, Toast.LENGTH_LONG).show();
        }
    }
}
