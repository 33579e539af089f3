/*
 * Shows a leaderboard screen for one score board, with a spinner that picks the time scope and a
 * three-column grid of ranked users. Callers open it through one of the two start methods, which
 * mark the intent as from inside or outside the app; handleIntent then reads the board and builds
 * the view model. Each scope selection cancels any pending request and fetches that scope's
 * leaderboard with Retrofit. ScoreLeaderBoardCallback fills the shared mScoreUsers list on
 * success, asks the user to sign in on 403, and shows the error view otherwise. After a sign-in
 * the API service is rebuilt with the new token and the current scope reloads.
 */
package ir.talsatra.bazik.y;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;

import ir.talsatra.bazik.y.api.ApiService;
import ir.talsatra.bazik.y.api.ServiceGenerator;
import ir.talsatra.bazik.y.callback.LeaderBoardRecyclerAdapterCallback;
import ir.talsatra.bazik.y.callback.ScoreUserItemViewModelCallback;
import ir.talsatra.bazik.y.databinding.ActivityLeaderBoardBinding;
import ir.talsatra.bazik.y.databinding.DataBindingViewHolder;
import ir.talsatra.bazik.y.databinding.LeaderBoardFirstViewHolderBinding;
import ir.talsatra.bazik.y.databinding.LeaderBoardItemViewModel;
import ir.talsatra.bazik.y.databinding.LeaderBoardSecondViewHolderBinding;
import ir.talsatra.bazik.y.databinding.LeaderBoardThirdViewHolderBinding;
import ir.talsatra.bazik.y.databinding.LeaderBoardViewHolderBinding;
import ir.talsatra.bazik.y.databinding.ScoreLeaderBoardViewModel;
import ir.talsatra.bazik.y.fragment.SignInDialogFragment;
import ir.talsatra.bazik.y.model.LoginResponse;
import ir.talsatra.bazik.y.model.ScoreBoard;
import ir.talsatra.bazik.y.model.ScoreLeaderBoard;
import ir.talsatra.bazik.y.model.ScoreUser;
import ir.talsatra.bazik.y.repository.UserRepository;
import ir.talsatra.bazik.y.util.RtlContextWrapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LeaderBoardActivity extends AppCompatActivity implements LeaderBoardRecyclerAdapterCallback {

    private static final String TAG = LeaderBoardActivity.class.getSimpleName();

    /**
     * Extras key for the scope name; only the outside start path writes it.
     */
    private static final String SCOPE_KEY = "Scope";
    /**
     * Action strings are prefixed with the class's canonical name; handleIntent uses them to tell
     * which start method built the intent.
     */
    private static final String STARTED_FROM_INSIDE_ACTION = LeaderBoardActivity.class.getCanonicalName() + ".INSIDE_STARTER";
    private static final String STARTED_FROM_OUTSIDE_ACTION = LeaderBoardActivity.class.getCanonicalName() + ".OUTSIDE_STARTER";

    private ActivityLeaderBoardBinding mBinding;
    private ScoreLeaderBoardViewModel mViewModel;

    /**
     * The adapter holds this same list object, so responses refill it in place rather than
     * replacing it.
     */
    private List<ScoreUser> mScoreUsers = new ArrayList<>();
    private LeaderBoardAdapter mAdapter;
    private ArrayAdapter<String> mScopeAdapter;
    private UserRepository mUserRepository;
    private ApiService mApiService;

    private ScoreBoard mScoreBoard;
    /**
     * The latest leaderboard request, kept so a new scope selection can cancel it before it
     * completes.
     */
    private Call<ScoreLeaderBoard> mLeaderBoardCall;

    /**
     * In-app entry point: the whole board is wrapped with Parceler under the ScoreBoard simple
     * class name and no scope is set, so the spinner keeps its default selection.
     */
    public static void start(Context context, ScoreBoard scoreBoard) {
        Intent intent = new Intent(context, LeaderBoardActivity.class);
        intent.setAction(STARTED_FROM_INSIDE_ACTION);
        Bundle bundle = new Bundle();
        bundle.putParcelable(ScoreBoard.class.getSimpleName(), Parcels.wrap(scoreBoard));
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Entry point for callers holding only a package name and id string; only those two fields are
     * set on the new ScoreBoard. Integer.parseInt throws NumberFormatException if the id isn't a
     * decimal integer. FLAG_ACTIVITY_NEW_TASK is set because starting an activity from a
     * non-Activity context needs it.
     */
    public static void start(Context context, String packageName, String scoreBoardId, String atScope) {
        Intent intent = new Intent(context, LeaderBoardActivity.class);
        intent.setAction(STARTED_FROM_OUTSIDE_ACTION);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        ScoreBoard scoreBoard = new ScoreBoard();
        scoreBoard.setPackageName(packageName);
        scoreBoard.setId(Integer.parseInt(scoreBoardId));
        bundle.putParcelable(ScoreBoard.class.getSimpleName(), Parcels.wrap(scoreBoard));
        // A null scope falls back to the DAILY name, so the scope extra is never null on this
        // path.
        if (atScope == null) {
            atScope = ScoreLeaderBoard.Scope.DAILY.name();
        }
        bundle.putString(SCOPE_KEY, atScope);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * A reused instance replaces its board and view model from the new intent, then reloads the
     * selected scope.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d(TAG, "onNewIntent() called with: intent = [" + intent + "]");
        handleIntent(intent);
        // Called directly because setting a spinner to the position it already has doesn't fire
        // its selection listener, so the new board would otherwise not load.
        reloadSelectedScope();
    }

    /**
     * Runs the selection listener by hand for the spinner's current position. The view is null and
     * the id is just the position, which is fine because the listener reads only the position.
     */
    private void reloadSelectedScope() {
        int position = mBinding.leaderBoardHeaderScopeSpinner.getSelectedItemPosition();
        new OnScopeItemSelectedListener().onItemSelected(mBinding.leaderBoardHeaderScopeSpinner, null, position, position);
    }

    /**
     * Reads the board (and, from outside, the scope) from the intent, then swaps in a fresh view
     * model bound to the layout. A missing action or missing extras returns before that, leaving
     * both the board and the view model as they were.
     */
    private void handleIntent(Intent intent) {
        Log.d(TAG, "handleIntent() called with: intent = [" + intent+ "] package: "+intent.getPackage() );
        if (intent.getAction() == null)
            return;
        final Bundle extras = intent.getExtras();
        if (extras == null)
            return;

        if (intent.getAction().equals(STARTED_FROM_OUTSIDE_ACTION)) {
            Log.d(TAG, " extras : " + extras);
            if (extras.containsKey(ScoreBoard.class.getSimpleName())) {
                mScoreBoard = Parcels.unwrap(extras.getParcelable(ScoreBoard.class.getSimpleName()));
                // Matches the scope extra against every Scope name, ignoring case, and selects the
                // spinner item at that enum ordinal. For example "daily" selects the DAILY
                // ordinal. If nothing matches, the selection is left alone.
                for (ScoreLeaderBoard.Scope scope : ScoreLeaderBoard.Scope.values())
                    if (scope.name().equalsIgnoreCase(extras.getString(SCOPE_KEY)))
                        mBinding.leaderBoardHeaderScopeSpinner.setSelection(scope.ordinal());
            } else {
                Log.e(TAG, "There's no packageName found !!!");
            }
        } else if (intent.getAction().equals(STARTED_FROM_INSIDE_ACTION)) {
            Log.d(TAG, "=+==+==+==+==+==+==+==+==+= LEADER BOARD ACTIVITY CALLED BY ITSELF =+==+==+==+==+==+==+==+==+=");
            if (extras.containsKey(ScoreBoard.class.getSimpleName())) {
                mScoreBoard = Parcels.unwrap(extras.getParcelable(ScoreBoard.class.getSimpleName()));
                Log.d(TAG, ">>>>>>> SCORE BOARD : "+mScoreBoard+" <<<<<");
            }
        } else {
            Log.e(TAG, ">>>> APPROPRIATE ACTION NOT FOUND <<<<");
        }

        // Reached for any action, including unknown ones, as long as extras were present.
        mViewModel = new ScoreLeaderBoardViewModel(LeaderBoardActivity.this);
        mBinding.setLeaderboardViewModel(mViewModel);
    }

    /**
     * Logs a content view with the board's package name as type, its id as content id, and the
     * view model title as a custom attribute. Any exception here, such as a null board or view
     * model, is printed and swallowed so that reporting never breaks the success path.
     */
    private void sendEvent() {
        try {
            Answers.getInstance().logContentView(new ContentViewEvent()
                                                         .putContentName("LeaderBoard")
                                                         .putContentType(mScoreBoard.getPackageName())
                                                         .putContentId(String.valueOf(mScoreBoard.getId()))
                                                         .putCustomAttribute("Title", mViewModel.getTitle()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d(TAG, "onStart() called");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The binding must exist before handleIntent runs, since that method writes to the spinner
        // and sets the view model.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_leader_board);

        mUserRepository = UserRepository.getInstance();
        // The API service carries whatever authorization token the repository holds now; the
        // sign-in callback rebuilds it after login.
        mApiService = ServiceGenerator.createService(ApiService.class,mUserRepository.getAuthorizationToken());

        // Three spans per row: GridLeaderBoardSpanSizeLookup gives the top three items one span
        // each, so they share the first row, and every later item fills a whole row.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getApplicationContext(), 3);
        linearLayoutManager.setSpanSizeLookup(new GridLeaderBoardSpanSizeLookup());
        mBinding.leaderBoardRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is created here but only attached to the RecyclerView once a successful
        // response has users.
        mAdapter = new LeaderBoardAdapter(this, mScoreUsers);

        mScopeAdapter = new ArrayAdapter<String>(this ,R.layout.scope_spinner_item , R.id.scope_spinner_dropdown_text_view , getResources().getStringArray(R.array.scopes));
        mScopeAdapter.setDropDownViewResource(R.layout.scope_spinner_dropdown_item);
        mBinding.leaderBoardHeaderScopeSpinner.setAdapter(mScopeAdapter);

        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            mBinding.leaderBoardHeaderScopeSpinner.setBackgroundDrawable(getDrawable(R.drawable.spinner_charcoal_rounded_rectangle));
        }
        else{
            mBinding.leaderBoardHeaderScopeSpinner.setBackgroundResource(R.drawable.spinner_charcoal_rounded_rectangle);
        }
        // The listener is set before handleIntent, so the spinner's first selection callback,
        // fired after layout, does the initial load with mScoreBoard already set.
        mBinding.leaderBoardHeaderScopeSpinner.setOnItemSelectedListener((new OnScopeItemSelectedListener()));

        handleIntent(getIntent());
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is passed through RtlContextWrapper.wrap before the activity attaches
        // to it.
        super.attachBaseContext(RtlContextWrapper.wrap(newBase));
    }

    /**
     * Only normal rows call this; the three podium holders never set a click callback.
     */
    @Override
    public void onLeaderBoardClicked(ScoreUser scoreUser) {
        Log.d(TAG, "onLeaderBoardClicked() called with: leaderBoard = [" + scoreUser + "]");
        Toast.makeText(LeaderBoardActivity.this, scoreUser.toString(), Toast.LENGTH_SHORT).show();
    }

    private class GridLeaderBoardSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

        @Override
        public int getSpanSize(int position) {

            // For example with five users, positions 0, 1 and 2 take one span each (3 of 3), and
            // positions 3 and 4 each take all three spans.
            if (position == 0 || position == 1 || position == 2)
                return 1;
            else
                return 3;
        }
    }

    private class LeaderBoardAdapter extends RecyclerView.Adapter<DataBindingViewHolder<ScoreUser>> {

        /**
         * View type ids for the podium places and ordinary rows; they only need to differ from one
         * another.
         */
        private static final int FIRST_TYPE = 101;
        private static final int SECOND_TYPE = 102;
        private static final int THIRD_TYPE = 103;
        private static final int NORMAL_TYPE = 104;
        /**
         * The activity's mScoreUsers list, shared by reference.
         */
        private final List<ScoreUser> mList;
        private final LeaderBoardRecyclerAdapterCallback callback;

        LeaderBoardAdapter(LeaderBoardRecyclerAdapterCallback callback, List<ScoreUser> scoreUsers) {
            this.callback = callback;
            mList = scoreUsers;
        }


        @Override
        public DataBindingViewHolder<ScoreUser> onCreateViewHolder(ViewGroup parent, int viewType) {

            switch (viewType) {
                case FIRST_TYPE:
                    ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.leader_board_first_view_holder, parent, false);
                    return new FirstTypeLeaderBoardViewHolder(dataBinding);
                case SECOND_TYPE:
                    ViewDataBinding dataBinding1 = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.leader_board_second_view_holder, parent, false);
                    return new SecondTypeLeaderBoardViewHolder(dataBinding1);
                case THIRD_TYPE:
                    ViewDataBinding dataBinding2 = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.leader_board_third_view_holder, parent, false);
                    return new ThirdTypeLeaderBoardViewHolder(dataBinding2);
                default:

                    ViewDataBinding dataBinding3 = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.leader_board_view_holder, parent, false);
                    return new LeaderBoardViewHolder(dataBinding3);
            }
        }

        @Override
        public void onBindViewHolder(DataBindingViewHolder<ScoreUser> holder, int position) {
            holder.onBind(getItem(position));
        }

        /**
         * Maps a position to its user by view type, so the podium order differs from list order.
         * Position 0 (SECOND_TYPE) shows list item 1, position 1 (FIRST_TYPE) shows item 0, and
         * position 2 (THIRD_TYPE) shows item 2. From position 3 onward the list index is used. Any
         * exception is printed and yields null, which every holder's onBind ignores.
         */
        private ScoreUser getItem(int position) {
            try {
                switch (getItemViewType(position)) {
                    case FIRST_TYPE:
                        return mList.get(0);
                    case SECOND_TYPE:
                        return mList.get(1);
                    case THIRD_TYPE:
                        return mList.get(2);
                    default:
                        return mList.get(position);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        @Override
        public int getItemViewType(int position) {

            // With a single user, that user is drawn with the first-place layout at position 0
            // rather than the second-place one.
            if (getItemCount() == 1)
                return FIRST_TYPE;

            // Position 1, the middle cell of the first grid row, gets the first-place layout, with
            // second place to its left and third to its right.
            switch (position) {
                case 0:
                    return SECOND_TYPE;
                case 1:
                    return FIRST_TYPE;
                case 2:
                    return THIRD_TYPE;
                default:
                    return NORMAL_TYPE;
            }


        }

        /**
         * Holder for ranks four and up, and the only one that wires a click callback through to
         * the activity.
         */
        private class LeaderBoardViewHolder extends DataBindingViewHolder<ScoreUser> {

            LeaderBoardViewHolder(ViewDataBinding dataBinding) {
                super(dataBinding);
            }

            @Override
            public void onBind(ScoreUser scoreUser) {

                // A null user, which getItem returns on a lookup failure, leaves the holder's
                // previous binding untouched.
                if (scoreUser == null)
                    return;

                LeaderBoardViewHolderBinding binding = (LeaderBoardViewHolderBinding) getDataBinding();
                binding.setLeaderBoardItemViewModel(new LeaderBoardItemViewModel(scoreUser));
                binding.setScoreUsertemViewModelCallback(new ScoreUserItemViewModelCallback() {
                    @Override
                    public void onScoreUserItemClicked(ScoreUser scoreUser) {
                        Log.d(TAG, "onScoreUserItemClicked() called with: leaderBoard = [" + scoreUser + "]");
                        callback.onLeaderBoardClicked(scoreUser);
                    }
                });
            }
        }

        private class FirstTypeLeaderBoardViewHolder extends DataBindingViewHolder<ScoreUser> {

            FirstTypeLeaderBoardViewHolder(ViewDataBinding dataBinding) {
                super(dataBinding);
            }

            @Override
            public void onBind(ScoreUser scoreUser) {

                if (scoreUser == null)
                    return;

                LeaderBoardFirstViewHolderBinding binding = (LeaderBoardFirstViewHolderBinding) getDataBinding();
                binding.setFirstLeaderBoardViewModel(new LeaderBoardItemViewModel(scoreUser));
            }
        }

        private class SecondTypeLeaderBoardViewHolder extends DataBindingViewHolder<ScoreUser> {

            SecondTypeLeaderBoardViewHolder(ViewDataBinding dataBinding) {
                super(dataBinding);
            }

            @Override
            public void onBind(ScoreUser scoreUser) {

                if (scoreUser == null)
                    return;

                LeaderBoardSecondViewHolderBinding binding = (LeaderBoardSecondViewHolderBinding) getDataBinding();
                binding.setSecondLeaderBoardViewModel(new LeaderBoardItemViewModel(scoreUser));
            }
        }

        private class ThirdTypeLeaderBoardViewHolder extends DataBindingViewHolder<ScoreUser> {

            ThirdTypeLeaderBoardViewHolder(ViewDataBinding dataBinding) {
                super(dataBinding);
            }

            @Override
            public void onBind(ScoreUser scoreUser) {

                if (scoreUser == null)
                    return;

                LeaderBoardThirdViewHolderBinding binding = (LeaderBoardThirdViewHolderBinding) getDataBinding();
                binding.setThirdLeaderBoardViewModel(new LeaderBoardItemViewModel(scoreUser));
            }
        }

    }

    private class OnScopeItemSelectedListener implements android.widget.AdapterView.OnItemSelectedListener {


        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            if (mScoreBoard == null){
                Log.e(TAG, " >>>>>>>>>>>>> OOOPPPPS SCORE LEADER BOARD IS NULL <<<<<<<<<<<<<");
                return;
            }

            // The spinner position is turned into a Scope through getByKey, and that scope's name
            // goes to the API.
            ScoreLeaderBoard.Scope scope = ScoreLeaderBoard.Scope.getByKey(position);
            // The earlier request is cancelled so a slow answer for the old scope can't overwrite
            // this one; its callback then sees a cancelled call in onFailure.
            if (mLeaderBoardCall != null)
                mLeaderBoardCall.cancel();
            mLeaderBoardCall = mApiService.sdkGetScoreLeaderBoard(mScoreBoard.getPackageName() , mScoreBoard.getId() , scope.name());
            mLeaderBoardCall.enqueue(new ScoreLeaderBoardCallback());
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            Log.d(TAG, "onNothingSelected() called with: parent = [" + parent + "]");
        }


    }

    private class ScoreLeaderBoardCallback implements Callback<ScoreLeaderBoard> {

        @Override
        public void onResponse(Call<ScoreLeaderBoard> call, Response<ScoreLeaderBoard> response) {
            Log.d(TAG, "onResponse() called with: call = [" + call + "], response = [" + response.raw() + "]");

            if (response.isSuccessful()){
                Log.d(TAG, ">>>>>>> ScoreLeaderBoard : " + response.body() + " <<<<<");
                mBinding.leaderBoardEmptyView.setVisibility(View.GONE);
                mBinding.leaderBoardRecyclerView.setVisibility(View.VISIBLE);

                // The view model is updated and pending bindings run at once, so the header
                // reflects this board before the list changes.
                mViewModel.setScoreLeaderBoard(response.body());
                mBinding.executePendingBindings();
                sendEvent();
                // The list is cleared and refilled in place, then the adapter is set again, which
                // makes the RecyclerView rebind every row from the new data. With no user scores,
                // the error view names the board from the response instead.
                if (response.body().hasUserScores()) {
                    mScoreUsers.clear();
                    mScoreUsers.addAll(response.body().getUserScores());
                    mBinding.leaderBoardRecyclerView.setAdapter(mAdapter);
                }else{
                    Log.d(TAG, "< THERE IS NO USER SCORE >");
                    showErrorView(getString(R.string.no_score_found_for_s,response.body().getScoreBoard().getName()));
                }
            }else if(response.code() == 403){
                SignInDialogFragment.newInstance()
                        .setCallback(new SignInCallback())
                        .show(getSupportFragmentManager());
            } else {
                try {
                    // Reading the error body can throw IOException; in that case the error view
                    // isn't shown and only the trace is printed.
                    Log.e(TAG, "ERROR: " + response.errorBody().string());
                    showErrorView("Leader board with this packageName: "+mScoreBoard.getPackageName()+
                                   " with ID: "+mScoreBoard.getId()+" NOT FOUND !!!");
                } catch (IOException e) { e.printStackTrace(); }
            }
        }

        /**
         * A network failure prints the trace and shows the error view, unless the call was
         * cancelled by a newer request.
         */
        @Override
        public void onFailure(Call<ScoreLeaderBoard> call, Throwable t) {
            t.printStackTrace();
            if (call.isCanceled())
                return;
            showErrorView(getString(R.string.error_connection));
        }

        private class SignInCallback implements ir.talsatra.bazik.y.fragment.SignInDialogFragment.SignInCallback {
            @Override
            public void onSignInSuccessful(LoginResponse loginResponse) {
                Log.d(TAG, "onSignInSuccessful() called with: loginResponse = [" + loginResponse + "]");
                // The service has to be rebuilt because the old instance still carries the token
                // from before sign-in.
                mApiService = ServiceGenerator.createService(ApiService.class, mUserRepository.getAuthorizationToken());
                reloadSelectedScope();
            }

            @Override
            public void onSignInDismiss(LoginResponse loginResponse) {
                Log.d(TAG, "onSignInDismiss() called with: loginResponse = [" + loginResponse + "]");
            }
        }
    }

    /**
     * Switches the screen to the error state: the empty view shows the message while both the list
     * and the empty view's progress bar are hidden.
     */
    private void showErrorView(String error) {
        mBinding.leaderBoardEmptyView.setVisibility(View.VISIBLE);
        mBinding.leaderBoardEmptyTextView.setText(error);
        mBinding.leaderBoardRecyclerView.setVisibility(View.GONE);
        mBinding.leaderBoardEmptyProgressBar.setVisibility(View.GONE);
    }
}
