package ir.talsatra.bazik.y;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import ir.talsatra.bazik.y.api.ApiService;
import ir.talsatra.bazik.y.api.ServiceGenerator;
import ir.talsatra.bazik.y.callback.AchievementListDialogFragmentCallback;
import ir.talsatra.bazik.y.callback.AchievementViewModelCallback;
import ir.talsatra.bazik.y.callback.ProductCommentFragmentCallback;
import ir.talsatra.bazik.y.callback.SubmitScoreDialogFragmentCallback;
import ir.talsatra.bazik.y.callback.UnlockAchievementDialogFragmentCallback;
import ir.talsatra.bazik.y.callback.WelcomeDialogFragmentCallback;
import ir.talsatra.bazik.y.databinding.AchievementViewModel;
import ir.talsatra.bazik.y.fragment.AchievementListDialogFragment;
import ir.talsatra.bazik.y.fragment.ProductCommentFragment;
import ir.talsatra.bazik.y.fragment.SignInDialogFragment;
import ir.talsatra.bazik.y.fragment.SubmitScoreDialogFragment;
import ir.talsatra.bazik.y.fragment.UnlockAchievementDialogFragment;
import ir.talsatra.bazik.y.fragment.WelcomeDialogFragment;
import ir.talsatra.bazik.y.model.Achievement;
import ir.talsatra.bazik.y.model.AchievementResponse;
import ir.talsatra.bazik.y.model.LoginResponse;
import ir.talsatra.bazik.y.model.ProductDetail;
import ir.talsatra.bazik.y.model.ScoreLeaderBoard;
import ir.talsatra.bazik.y.repository.UserRepository;
import ir.talsatra.bazik.y.util.ActivityUtil;
import ir.talsatra.bazik.y.util.RtlContextWrapper;

import java.io.IOException;
import java.util.ArrayList;

import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hosts only dialogs; the intent action and extras decide which one. Dialog callbacks finish the
 * activity afterwards.
 */
public class AchievementActivity extends AppCompatActivity implements
        AchievementViewModelCallback, WelcomeDialogFragmentCallback, UnlockAchievementDialogFragmentCallback,
        SubmitScoreDialogFragmentCallback, AchievementListDialogFragmentCallback, ProductCommentFragmentCallback,
        SignInDialogFragment.SignInCallback {

    private static final String TAG = AchievementActivity.class.getSimpleName();
    private AchievementResponse mAchievement;
    private ArrayList<AchievementResponse> mAchievementResponses;
    private String mPackageName;
    private boolean mSignedIn;

    /**
     * Stores an AchievementResponse under the Achievement class's simple name. onCreate reads the
     * same key, so the key and value type must stay paired this way.
     */
    public static void start(Context context, AchievementResponse achievement) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(Achievement.class.getSimpleName(), Parcels.wrap(achievement));
        start(context, bundle);
    }

    public static void start(Context context, Bundle data) {
        Log.d(TAG, "start() called with: context = [" + context + "], bundle = [" + data + "]");
        Intent intent = new Intent(context, AchievementActivity.class);
        // Needed because the caller's context may not be an Activity, and starting an activity
        // from such a context requires a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(data);
        context.startActivity(intent);
    }

    /**
     * Stored under ScoreLeaderBoard's simple name, which onCreate checks third.
     */
    public static void start(Context mContext, ScoreLeaderBoard result) {
        Log.d(TAG, "start() called with: mContext = [" + mContext + "], result = [" + result + "]");
        Bundle bundle = new Bundle();
        bundle.putParcelable(ScoreLeaderBoard.class.getSimpleName(), Parcels.wrap(result));
        start(mContext, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle extras = getIntent().getExtras();
        // An ACTION_EDIT intent with a data URI takes precedence: its extras are never inspected,
        // and the package name comes from the "id" query parameter.
        if (Intent.ACTION_EDIT.equals(getIntent().getAction()) && getIntent().getData() != null) {
            String packageName;
            // A query id equal to the sample package name is replaced by a fixed package name. Any
            // other id is used as given, including null when the parameter is absent.
            if ("com.example.android.trivialdrivesample".equals(getIntent().getData().getQueryParameter("id"))) {
                packageName = "mobi.byss.gun3";
            } else {
                packageName = getIntent().getData().getQueryParameter("id");
            }
            Log.d(TAG, "=>>> packageName : " + packageName + " <<<<=");
            mPackageName = packageName;

            // Only an authorized user goes straight to the comment request; everyone else gets the
            // sign-in dialog first, and onSignInSuccessful makes the request after a sign-in.
            if (UserRepository.getNewInstance().loadUserFromDatabase().isAuthorized()) {
                showCommentingDialog(packageName);
            } else {
                gotoSignInDialog();
            }
        } else {
            // Checked in order, so a bundle holding several of these keys shows only the first
            // match's dialog.
            if (extras.containsKey(Achievement.class.getSimpleName())) {
                mAchievement = (AchievementResponse) Parcels.unwrap(extras.getParcelable(Achievement.class.getSimpleName()));
                showUnlockAchievementDialog(mAchievement);

            } else if (extras.containsKey(AchievementResponse.class.getSimpleName())) {
                mAchievementResponses = Parcels.unwrap(extras.getParcelable(AchievementResponse.class.getSimpleName()));
                showAchievementList(mAchievementResponses);
            } else if (extras.containsKey(ScoreLeaderBoard.class.getSimpleName())) {
                ScoreLeaderBoard score = Parcels.unwrap(extras.getParcelable(ScoreLeaderBoard.class.getSimpleName()));
                Log.d(TAG, "onCreate: <<<<<< SCORE LEADER BOARD: " + score + ">>>>>");
                showScoreSubmitted(score);
            } else {
                // With no known key and no authorized user, nothing is shown and the activity
                // stays open.
                if (UserRepository.getNewInstance().loadUserFromDatabase().isAuthorized()) {
                    showWelcomeUserDialog();
                }
            }
        }


    }

    private void showWelcomeUserDialog() {
        WelcomeDialogFragment.newInstance().show(getSupportFragmentManager(), WelcomeDialogFragment.FRAGMENT_NAME);
    }

    private void gotoSignInDialog() {
        SignInDialogFragment.newInstance().setCallback(this).show(getSupportFragmentManager(), SignInDialogFragment.FRAGMENT_NAME);
    }

    private void showCommentingDialog(String packageName) {
        Log.d(TAG, "showCommentingDialog() called with: outsidePackageName = [" + packageName + "]");
        // TextUtils.isEmpty covers both null and "", so either finishes the activity without a
        // network call.
        if (TextUtils.isEmpty(packageName)) {
            Log.e(TAG,"PACKAGE NAME :" + packageName + " is NULL");
            finish();
            return;
        }
        // On Android, Retrofit delivers enqueue callbacks on the main thread, so the callback can
        // use the fragment manager directly.
        ServiceGenerator.createService(ApiService.class).getDetail(packageName).enqueue(new GetProductDetailCallback());
    }

    private void showScoreSubmitted(ScoreLeaderBoard score) {
        Log.d(TAG, "showScoreSubmitted() called with: score = [" + score + "]");
        if (score != null) {
            // Any exception while creating or showing the dialog is printed and swallowed, leaving
            // the activity open with no dialog.
            try {
                SubmitScoreDialogFragment.newInstance(score).show(getSupportFragmentManager(), SubmitScoreDialogFragment.FRAGMENT_NAME);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    private void showAchievementList(ArrayList<AchievementResponse> achievements) {
        Log.d(TAG, "showAchievementList() called with: achievements = [" + achievements + "]");
        // A null list only logs, and exceptions are swallowed. Either way the activity stays open
        // with no dialog.
        try {
            if (achievements != null) {
                AchievementListDialogFragment.newInstance(achievements).show(getSupportFragmentManager(), AchievementListDialogFragment.FRAGMENT_NAME);
            } else {
                Log.e(TAG, "showAchievementList: >>>> achievements is null <<<<<");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void showUnlockAchievementDialog(AchievementResponse achievement) {
        Log.d(TAG, "showUnlockAchievementDialog() called with: mAchievement = [" + achievement + "]");
        // Same as the list case: null only logs, exceptions are swallowed, and no dialog appears.
        try {
            if (achievement != null) {
                UnlockAchievementDialogFragment.newInstance(achievement).show(getSupportFragmentManager(), UnlockAchievementDialogFragment.FRAGMENT_NAME);
            } else {
                Log.e(TAG, " >>>>>>>>> ACHIEVEMENT IS NULL <<<<<<<<<<");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping must happen here, before super, so every resource lookup in this activity goes
        // through the wrapped context.
        super.attachBaseContext(RtlContextWrapper.wrap(newBase));
    }

    @Override
    public void cancel(AchievementViewModel viewModel) {
        super.finish();
    }

    @Override
    public void onDismiss() {
        try {
            // new Handler() binds to the calling thread's looper; finish runs 500 ms after the
            // dismiss callback, not at once.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    AchievementActivity.this.finish();
                }
            }, 500);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d(TAG, "onStop() called");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy() called");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d(TAG, "onPause() called");
    }



    @Override
    public void onSignInSuccessful(LoginResponse loginResponse) {
        Log.d(TAG, "onSignInSuccessful() called with: loginResponse = [" + loginResponse + "]");
        // The toast appears only when the response reports no error; the message text comes from
        // the server response.
        if (!loginResponse.hasError()) {
            Toast.makeText(this, loginResponse.getMessage(), Toast.LENGTH_SHORT).show();
            Log.d(TAG, ">>>> Intent: " + getIntent() + " bundle: " + getIntent().getExtras() + " bundle: "  + getIntent().getExtras() + " <<<<<");
            mSignedIn = true;
            showCommentingDialog(mPackageName);
        }
    }

    @Override
    public void onSignInDismiss(LoginResponse loginResponse) {
        Log.d(TAG, "onSignInDismiss() called with: loginResponse = [" + loginResponse + "]");
        if (!mSignedIn) {
            finish();
        }
    }

    /**
     * A non-static inner class, so it keeps a reference to this activity until the call completes.
     */
    private class GetProductDetailCallback implements Callback<ProductDetail> {
        @Override
        public void onResponse(Call<ProductDetail> call, Response<ProductDetail> response) {
            // isSuccessful means a 2xx status; the body is passed to the fragment as is.
            if (response.isSuccessful()) {
                ActivityUtil.showDialogFragment(getSupportFragmentManager(), ProductCommentFragment.newInstance(response.body()));
            } else {
                try {
                    Log.e(TAG, "onResponse: >>>>>>>>> " + response.errorBody().string() + " <<<<<");
                    AchievementActivity.this.finish();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ProductDetail> call, Throwable t) {
            t.printStackTrace();
            // A network or conversion failure closes the activity with no message to the user.
            AchievementActivity.this.finish();
        }
    }
}
