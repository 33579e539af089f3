/*
 * Shows a dialog for the update described by the UpdateModel passed in its arguments, and on
 * confirmation downloads the APK with OkHttp inside an AsyncTask, then sends a broadcast to
 * install it. The download resumes a partly written file through an HTTP Range header and writes
 * percentage progress into the bound views. A forced update makes the dialog impossible to
 * dismiss. onCreate needs the arguments set by newInstance, and onDetach cancels a running
 * download.
 */
package ir.talsatra.bazik.y.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;

import ir.talsatra.bazik.y.MainApplication;
import ir.talsatra.bazik.y.PackageInteractionsReceiver;
import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.databinding.FragmentUpdateVersionDialogBinding;
import ir.talsatra.bazik.y.download.DownloadUtil;
import ir.talsatra.bazik.y.model.UpdateModel;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.parceler.Parcels;

/**
 * Must be built through newInstance, since onCreate throws when the model argument is absent.
 */
public class UpdateVersionDialogFragment extends DialogFragment {

    public static final String FRAGMENT_NAME = "ir.talsatra.bazik.y.fragment.UpdateVersionDialogFragment";
    /**
     * Matched in onRequestPermissionsResult to recognise the storage permission answer that
     * restarts the download.
     */
    public static final int REQUEST_CODE = 1010;

    private static final String TAG = "UpdateVersionDialogFragment";

    private static final int BUFFER_SIZE = 1024 * 32;
    /**
     * One static 32 KB array, shared by every instance of this class, used as the copy buffer in
     * doInBackground.
     */
    private static final byte[] BUFFER = new byte[BUFFER_SIZE];

    private FragmentUpdateVersionDialogBinding mBinding;
    private OkHttpClient mClient;
    private UpdateModel mUpdateModel;

    private DownloadAsyncTask mDownloadAsyncTask;

    /**
     * Wraps the model with Parceler under the class's simple name, the same key onCreate checks
     * and unwraps.
     */
    public static UpdateVersionDialogFragment newInstance(UpdateModel mUpdateModel){
        Bundle arguments = new Bundle();
        arguments.putParcelable(UpdateModel.class.getSimpleName() , Parcels.wrap(mUpdateModel));
        UpdateVersionDialogFragment fragment = new UpdateVersionDialogFragment();
        fragment.setArguments(arguments);
        return  fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate() called with: savedInstanceState = [" + savedInstanceState + "]");
        mClient = new OkHttpClient.Builder().build();


        if(getArguments().containsKey(UpdateModel.class.getSimpleName())) {
            mUpdateModel = Parcels.unwrap(getArguments().getParcelable(UpdateModel.class.getSimpleName()));
        }else{
            throw new IllegalArgumentException(getArguments().toString() + " must be included of the UpdateModel !!!");
        }

        // One task object per fragment instance, so startDownloadFile always reuses this same
        // instance.
        mDownloadAsyncTask = new DownloadAsyncTask();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.d(TAG, "onAttach() called with: context = [" + context + "]");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater , R.layout.fragment_update_version_dialog , container , false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // When the update is forced, back press and outside taps are both ignored; the flag is set
        // on the Dialog and on the DialogFragment.
        getDialog().setCancelable(!mUpdateModel.isForce());
        getDialog().setCanceledOnTouchOutside(!mUpdateModel.isForce());
        setCancelable(!mUpdateModel.isForce());
        getDialog().getWindow().setBackgroundDrawableResource(R.drawable.white_solid_rounded_rectangle);

        mBinding.setUpdateModelView(mUpdateModel);
        mBinding.setUpdateModelViewCallback(new UpdateModelViewCallback());
    }

    private class UpdateModelViewCallback implements ir.talsatra.bazik.y.callback.UpdateModelViewCallback{

        @Override
        public void onPositiveButtonClicked(UpdateModel model) {
            startDownloadFile();
        }

        @Override
        public void onNegativeButtonClicked(UpdateModel model) {
           dismiss();
        }
    }

    private void startDownloadFile() {
        // Disabled before starting so further taps cannot start the task again.
        mBinding.updateVersionDownloadPositiveButton.setEnabled(false);
        sendDownloadEvent();
        // Executes only when the task exists and is not already running; otherwise the user gets a
        // generic error toast.
        if(mDownloadAsyncTask != null && !mDownloadAsyncTask.getStatus().equals(AsyncTask.Status.RUNNING)){
            mDownloadAsyncTask.execute();
        }else {
            Toast.makeText(getContext() , R.string.theres_something_wrong , Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Produces the downloaded APK file, or null when nothing usable arrived; the failed flag tells
     * onPostExecute which kind of null it is.
     */
    private class DownloadAsyncTask extends AsyncTask<Void , Long , File>{

        /**
         * downloaded counts bytes already on disk plus bytes received; total is the expected size
         * of the whole file.
         */
        private long total , downloaded;
        private boolean failed;
        private File mFile;
        private String rangeValue;
        private BufferedOutputStream outputStream;
        private InputStream inputStream;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before doInBackground and picks the resume point from the
            // existing file's length.
            mFile = getOutputFile();
            if(mFile.exists()){
                downloaded = mFile.length();
                // A 3,000,000-byte partial file gives "bytes=3000000-", asking the server only for
                // the rest.
                rangeValue = "bytes=" + downloaded + "-";
                total = downloaded + total;
            }else{
                // downloaded is still 0 here, so the header asks for the whole file from byte 0.
                rangeValue = "bytes=" + downloaded + "-";
            }
        }

        @Override
        protected File doInBackground(Void... voids) {
            try{
                Headers header = new Headers.Builder().add("Range" , rangeValue).build();

                Request request = new Request.Builder()
                        .url(mUpdateModel.getDownloadUrl())
                        .headers(header)
                        .build();

                Response response = mClient.newCall(request).execute();

                if(response.isSuccessful()){
                    // A 206 Partial Content reply means the range was honoured; any other success
                    // code carries the full body, so both counters reset and the file is rewritten
                    // from the start.
                    if(response.code() != 206){
                        downloaded = 0;
                        total = 0;
                    }
                    // With 3,000,000 bytes on disk and a 206 body of 2,000,000 bytes, total
                    // becomes 5,000,000. OkHttp reports -1 when the length is unknown.
                    total = total + response.body().contentLength();
                    // After a reset, total is -1 only when the server gave no length. That path
                    // returns null without setting failed, which onPostExecute shows as "new
                    // version not available".
                    if(total != -1) {
                        InputStream stream = response.body().byteStream();
                        inputStream = new BufferedInputStream(stream , BUFFER_SIZE);

                        FileOutputStream fileOutputStream;
                        // Overwrite when starting fresh, append when resuming, so the file always
                        // matches the downloaded count.
                        if(downloaded == 0){
                            fileOutputStream = new FileOutputStream(mFile);
                        }else{
                            fileOutputStream = new FileOutputStream(mFile , true);
                        }
                        outputStream = new BufferedOutputStream(fileOutputStream , BUFFER_SIZE);
                        int read;
                        // Each chunk is written, counted and published, so onProgressUpdate gets
                        // the running byte total on the main thread.
                        while ((read = inputStream.read(BUFFER, 0, BUFFER_SIZE)) > -1){
                            outputStream.write(BUFFER , 0 , read);
                            downloaded = downloaded + read;
                            publishProgress(downloaded);
                        }

                        // Only an exact byte count returns the file. A shorter stream drops
                        // through to failed = true, and the partial file stays on disk for a later
                        // resume.
                        if (downloaded == total){
                            inputStream.close();
                            outputStream.close();
                            return mFile;
                        }
                    } else {
                        response.body().close();
                        return null;
                    }
                }else{
                    response.body().close();
                    Log.e(TAG, "Error: >>>> file " + response.message() + "<<< file: " + mFile);
                }
            }catch (FileNotFoundException e) {
                // Logs whether the failure message contains EACCES, the permission-denied error
                // code.
                Log.e(TAG, "doInBackground:  getCause :"+e.getCause()+" getLocalizedMessage :"+e.getLocalizedMessage()+" getStackTrace :"+e.getMessage().contains("EACCES"));
            } catch (Exception e) {
                e.printStackTrace();
            }finally {
                if(inputStream != null)
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                if(outputStream != null)
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
            }

            // Reached after any exception, an unsuccessful HTTP status, or a byte count that does
            // not match total.
            failed = true;
            return null;
        }

        @Override
        protected void onCancelled(File file) {
            super.onCancelled(file);
            Log.d(TAG, "onCancelled() called with: file = [" + file + "]");
            try {
                // streams are still null if the task is cancelled before the response arrives
                if (inputStream != null)
                    inputStream.close();
                if (outputStream != null)
                    outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onProgressUpdate(Long... values) {
            super.onProgressUpdate(values);
            // The division is on longs before conversion to float, so 4,999,999 * 100 / 5,000,000
            // gives 99, not 99.99.
            float percentage = values[0] * 100L / total;
            mBinding.updateVersionProgressBar.setIndeterminate(false);
            mBinding.updateVersionProgressBar.setProgress((int) percentage);
            // Formats with no decimals and a literal percent sign, using the "fa" locale's digits.
            mBinding.updateVersionDownloadCounterTextView.setText(String.format(new Locale("fa"),  " %1$.0f %% ", percentage));
        }

        @Override
        protected void onPostExecute(File file) {
            super.onPostExecute(file);
            Log.d(TAG, "onPostExecute() called with: file = [" + file + "]");
            // Three outcomes: an error toast for a failure, a "not available" toast for the
            // unknown-length null, and installation when the file exists.
            if(failed){
                Toast.makeText(getContext(), R.string.error_downloading_file, Toast.LENGTH_SHORT).show();
            }else if(file == null){
                Toast.makeText(getContext(), R.string.update_new_version_is_not_available, Toast.LENGTH_SHORT).show();
            }else {
                if (file.exists()) {
                    doSomeInstallation(file);
                } else {
                    Toast.makeText(getContext(), R.string.error_downloading_file, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull  String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode == REQUEST_CODE){
            for (int index = 0; index < permissions.length; index++) {
                String permission = permissions[index];
                // Restarts the download only for a granted WRITE_EXTERNAL_STORAGE entry in the
                // answer to REQUEST_CODE.
                if (grantResults[index] == PackageManager.PERMISSION_GRANTED && Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
                    startDownloadFile();
                }
            }
        }


    }

    private File getOutputFile(){
        // Package name plus "_" plus version plus ".apk", so the same version resolves to the same
        // file and can be resumed.
        String name = getContext().getPackageName() + "_" + mUpdateModel.getVersion() + ".apk";
        return DownloadUtil.getExternalFile(getContext() , name);
    }

    private void doSomeInstallation(File file){
        // Installation is handed off as a broadcast built by PackageInteractionsReceiver from the
        // file.
        getActivity().sendBroadcast(PackageInteractionsReceiver.getInstallerIntent(file));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        try {
            // cancel(true) interrupts the background thread and routes the end of the task to
            // onCancelled, so onPostExecute does not run after the fragment has left its activity.
            if(mDownloadAsyncTask.getStatus().equals(AsyncTask.Status.RUNNING)){
                mDownloadAsyncTask.cancel(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Records the update click twice: as an Answers custom event, and through the application's
     * sendEvent with the model's operator and version.
     */
    private synchronized void sendDownloadEvent(){
        CustomEvent event = new CustomEvent("InApp Update");
        event.putCustomAttribute("CurrentVersion", 2106);
        event.putCustomAttribute("Version", mUpdateModel.getVersion());
        Answers.getInstance().logCustom(event);

        MainApplication application = (MainApplication) getActivity().getApplication();

        application.sendEvent("InApp Update", "Version" + mUpdateModel.getVersion(), mUpdateModel.getOperator(), mUpdateModel.getVersion());

    }
}
