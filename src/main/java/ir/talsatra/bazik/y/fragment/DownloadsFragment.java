/*
 * Lists download tasks and acts on them through a DownloadServiceBinder. onStart starts and binds
 * DownloadService; when the connection arrives, it installs a MyDownloadCallback and loads the
 * list with refreshPage, and onStop removes the callback and unbinds. A tap on a row's action
 * switches on the task's state to update, cancel, dequeue, install or launch it. Manager events
 * either redraw one row through refreshTask or reload everything through refreshPage. Both post to
 * the UI thread and edit mTasks, the list the adapter shares.
 */
package ir.talsatra.bazik.y.fragment;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.adapter.DownloadsRecyclerViewAdapter;
import ir.talsatra.bazik.y.callback.DownloadsFragmentCallback;
import ir.talsatra.bazik.y.callback.DownloadsRecyclerViewAdapterCallback;
import ir.talsatra.bazik.y.dao.DownloadTask;
import ir.talsatra.bazik.y.databinding.FragmentDownloadsBinding;
import ir.talsatra.bazik.y.download.DownloadManager;
import ir.talsatra.bazik.y.download.DownloadService;
import ir.talsatra.bazik.y.download.DownloadServiceBinder;
import ir.talsatra.bazik.y.util.FirebaseUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the stored download tasks and acts on them through the bound DownloadService, the same
 * way the profile's downloads list does. The host must implement DownloadsFragmentCallback.
 */
public class DownloadsFragment extends Fragment implements DownloadsRecyclerViewAdapterCallback {

    public static final String FRAGMENT_NAME = "ir.talsatra.bazik.y.fragment.DownloadsFragment";
    private static final String TAG = DownloadsFragment.class.getSimpleName();
    /**
     * Identifies the storage permission request made before updating a task that has an OBB file.
     */
    private static final int WRITE_EXTERNAL_STORAGE_UPDATE_REQUEST_CODE = 222;

    private DownloadsFragmentCallback callback;
    private FragmentDownloadsBinding mBinding;
    private List<DownloadTask> mTasks;
    private DownloadsRecyclerViewAdapter mAdapter;
    /**
     * The service binder; getManager gives the DownloadManager. It stays null until the first
     * connection, and row actions return early while it is null.
     */
    private DownloadServiceBinder mDownloadManager;
    /**
     * Set from bindService's result in onStart and again on connection; onStop checks it so that
     * unbindService runs only for a binding that was made.
     */
    private boolean mBound = false;

    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            mBound = true;
            // The cast holds because DownloadService.onBind returns a DownloadServiceBinder.
            mDownloadManager = (DownloadServiceBinder) iBinder;
            mDownloadManager.setDownloadCallback(new MyDownloadCallback());
            // The list is first filled here, since the tasks come from the manager reached through
            // this binder.
            refreshPage();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // mDownloadManager is kept, so taps after a lost connection still use the previous
            // binder.
            mBound = false;
        }
    };

    public static DownloadsFragment newInstance() {
        Bundle args = new Bundle();
        DownloadsFragment fragment = new DownloadsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof DownloadsFragmentCallback))
            throw new ClassCastException(context.toString() + " must implement DownloadsFragmentCallback !!!");
        callback = (DownloadsFragmentCallback) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTasks = new ArrayList<>();
        // The adapter shares mTasks, so refreshTask and refreshPage change what it shows by
        // editing this list.
        mAdapter = new DownloadsRecyclerViewAdapter(this, mTasks);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_downloads, container, false);
        mBinding.downloadsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mBinding.downloadsRecyclerView.setAdapter(mAdapter);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FirebaseUtils.with(getContext()).setCurrentScreenName(getActivity(), TAG, TAG);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Started before binding, so the service outlives this screen's unbind in onStop.
        Intent intent = new Intent(getActivity(), DownloadService.class);
        getActivity().startService(intent);
        mBound = getActivity().bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mBound) {
            mBound = false;
            // The callback is removed before unbinding, so manager events stop calling into a
            // stopped fragment.
            if (mDownloadManager != null) mDownloadManager.setDownloadCallback(null);
            getActivity().unbindService(mServiceConnection);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    @Override
    public void onTaskActionClicked(DownloadTask task) {
        if (mDownloadManager == null) return;
        DownloadManager manager = mDownloadManager.getManager();
        // States without a case here only get the row redraw below.
        switch (task.getDownloadState()) {
            case UPDATE:
                // An OBB file is written to shared storage, which needs the permission first; the
                // user taps again once it is granted.
                if (task.hasObbFile() && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            WRITE_EXTERNAL_STORAGE_UPDATE_REQUEST_CODE);
                    return;
                }
                try {
                    // A failing update reloads the whole list so that the rows match the manager's
                    // state.
                    manager.updateTask(task);
                } catch (Exception error) {
                    error.printStackTrace();
                    refreshPage();
                }
                break;
            case STARTED:
                manager.cancel(task);
                refreshPage();
                break;
            case PENDING:
                manager.clearTaskFromQueue(task);
                refreshPage();
                break;
            case FINISHED:
                // When installing fails, the task is dropped from storage and the list is
                // reloaded, so no row is left offering an install that cannot run.
                if (!manager.installApp(task, getContext())) {
                    Toast.makeText(getContext(), getString(R.string.error_install), Toast.LENGTH_LONG).show();
                    manager.removeTaskFromDb(task);
                    refreshPage();
                }
                break;
            case INSTALLED:
                callback.startApp(task);
                break;
        }
        // Every case reaches this redraw except the permission request, which returned early.
        refreshTask(task);
    }

    @Override
    public void onTaskClicked(DownloadTask task) {
        callback.gotoDetailForProduct(task.getProductId());
    }

    /**
     * Manager events can come from worker threads, so list changes are posted to the UI thread.
     */
    private void refreshTask(final DownloadTask task) {
        // Skipped when detached, where getActivity would be null.
        if (!isAdded()) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // indexOf compares with equals. A task not yet in the list, such as one queued
                // after the last reload, is ignored until the next refreshPage.
                int index = mTasks.indexOf(task);
                if (index < 0) return;
                mTasks.set(index, task);
                mAdapter.notifyItemChanged(index, task);
            }
        });
    }

    private void refreshPage() {
        if (!isAdded()) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Checked again because the runnable runs later, when the view may be gone.
                if (!isAdded() || mBinding == null) return;
                boolean loaded = true;
                try {
                    // Built in a separate list, so if the manager throws, mTasks is left as it was
                    // rather than cleared.
                    List<DownloadTask> tasks = new ArrayList<>();
                    if (mDownloadManager != null && mDownloadManager.getManager().hasAnyTask())
                        tasks.addAll(mDownloadManager.getManager().getAllTaskWithCheckUpdate());
                    mTasks.clear();
                    mTasks.addAll(tasks);
                } catch (Exception e) {
                    loaded = false;
                    e.printStackTrace();
                }
                mAdapter.notifyDataSetChanged();
                mBinding.downloadsProgressBar.setVisibility(View.GONE);
                // The empty view shows only after a successful load with no tasks; after an error
                // the old rows stay and the empty view is hidden.
                mBinding.downloadsEmptyView.setVisibility(loaded && mTasks.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Events for listed tasks redraw their row; errors, failures and removals reload the list.
     */
    private class MyDownloadCallback implements DownloadManager.DownloadCallback {

        private void onTaskChanged(DownloadTask task) {
            if (isAdded()) refreshTask(task);
        }

        @Override
        public void onPending(List<DownloadTask> queue) {
            for (DownloadTask task : queue) onTaskChanged(task);
        }

        @Override
        public void onProgress(DownloadTask task, long totalKb, long progressKb) {
            // Percent is whole-number long division: 512 of 2048 KB gives 51200 / 2048 = 25. A
            // total of 0 skips the update, which avoids a division by zero.
            if (totalKb > 0) task.setPercent((100 * progressKb) / totalKb);
            onTaskChanged(task);
        }

        @Override
        public void onComplete(DownloadTask task) {
            onTaskChanged(task);
        }

        @Override
        public void onError(DownloadTask task, DownloadManager.DownloaderStatus status) {
            Log.d(TAG, "onError() called with: task = [" + task + "], status = [" + status + "]");
            // Errors and failures reload the whole list rather than redrawing one row.
            refreshPage();
        }

        @Override
        public void onFail(DownloadTask task) {
            refreshPage();
        }

        @Override
        public void onStart(DownloadTask task) {
            onTaskChanged(task);
        }

        @Override
        public void onCancel(DownloadTask task) {
            onTaskChanged(task);
        }

        @Override
        public void onPending(DownloadTask task) {
            onTaskChanged(task);
        }

        @Override
        public void onClearFromQueue(DownloadTask task) {
            onTaskChanged(task);
        }

        @Override
        public void onRemove() {
            // A removal carries no task, so the whole list is reloaded.
            refreshPage();
        }
    }
}
