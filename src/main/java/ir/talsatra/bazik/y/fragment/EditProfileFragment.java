/*
 * Drives a profile-editing screen: it shows a profile through a data-bound view model, passes each
 * field edit and logout to the host activity, and lets the user replace the avatar photo. The
 * profile comes either from the fragment arguments or, when they lack it, from an asynchronous API
 * fetch whose callback fills the view model. A photo tap checks the storage permission on API 23
 * and up, then opens a chooser of camera apps plus the gallery. The chosen picture becomes a local
 * File, is cropped by the cropper library, and the cropped file is posted as a multipart upload. A
 * Google API client with the sign-in API is connected in onCreate and onResume and disconnected in
 * onPause, and logout signs out through it only while it is connected.
 */
package ir.talsatra.bazik.y.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.api.ApiService;
import ir.talsatra.bazik.y.api.ServiceGenerator;
import ir.talsatra.bazik.y.callback.EditProfileFragmentCallback;
import ir.talsatra.bazik.y.callback.EditProfileViewModelCallback;
import ir.talsatra.bazik.y.callback.ProfileFragmentCallback;
import ir.talsatra.bazik.y.callback.ProfileViewModelCallback;
import ir.talsatra.bazik.y.databinding.FragmentEditProfileBinding;
import ir.talsatra.bazik.y.databinding.ProfileViewModel;
import ir.talsatra.bazik.y.model.ProfileModel;
import ir.talsatra.bazik.y.repository.UserRepository;
import ir.talsatra.bazik.y.util.FirebaseUtils;
import ir.talsatra.bazik.y.view.ActionDialog;
import ir.talsatra.bazik.y.view.OnActionDialogCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;
import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The host activity must implement EditProfileFragmentCallback, which onAttach checks. The layout
 * binding calls back into this class through EditProfileViewModelCallback for each clickable
 * field.
 */
public class EditProfileFragment extends Fragment implements EditProfileViewModelCallback {
    public static final String FRAGMENT_NAME = "ir.talsatra.bazik.y.fragment.EditProfileFragment";
    private static final String TAG = "EditProfileFragment";
    /**
     * Request code shared by the chooser and the direct camera capture. onActivityResult tells a
     * gallery pick from a camera shot by whether the result carries a data URI, not by the request
     * code.
     */
    private static final int REQUEST_IMAGE_CAPTURE_OR_GALLERY = 120;
    /**
     * Folder name placed under the public Pictures directory by getSavePath, where camera
     * thumbnails are written before cropping.
     */
    private static final String BAZI_NAMA_DIR = File.separator + "Bazinama";
    private static final String IMAGE_TYPE = "image/*";
    /**
     * Permission request code; onRequestPermissionsResult acts only on this code.
     */
    private static final int REQUEST_CODE_ASK_PERMISSIONS = 110;
    private static final int CROP_PHOTO_ACTIVITY = 121;
    private boolean mExternalStorageHasGrantedAccess;
    private boolean mCameraHasGrantedAccess;
    private UserRepository mUserRepository;
    private ProfileViewModel mViewModel;
    private FragmentEditProfileBinding mBinding;
    private ActionDialog mLoadingDialog;
    private Gson mGson;
    private ProfileViewModelCallback callbackImage;
    /**
     * Host activity, set in onAttach. Every field-edit click and the logout are forwarded to it.
     */
    private EditProfileFragmentCallback callback;
    /**
     * Built in onCreate with auto-manage on the host activity. onPause stops auto-manage and
     * disconnects it, and the logout listener checks isConnected before it attempts a sign-out.
     */
    private GoogleApiClient mGoogleApiClient;
    private String selectedGender;

    /**
     * Wraps the model with Parceler under the simple class name of ProfileModel. onCreate and
     * onViewCreated read it back under the same key, and its presence is what lets onCreate skip
     * the network fetch.
     */
    public static EditProfileFragment newInstance(ProfileModel model) {
        Bundle bundle = new Bundle();
        EditProfileFragment fragment = new EditProfileFragment();
        bundle.putParcelable(ProfileModel.class.getSimpleName(), Parcels.wrap(model));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // Failing fast here means every later use of callback can assume a host that implements
        // the interface. A context without it throws ClassCastException at attach time.
        super.onAttach(context);
        if (context instanceof EditProfileFragmentCallback) {
            callback = (EditProfileFragmentCallback) context;
        } else {
            throw new ClassCastException(context.toString() + " must implement EditProfileFragmentCallback !!!");
        }
    }

    /**
     * Retrofit service created in onCreate. It is used for the profile fetch and the avatar
     * upload.
     */
    private ApiService apiService;
    private ProfileModel mProfile;
    private List<String> mDays;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate() called with: savedInstanceState = [" + savedInstanceState + "]");
        mUserRepository = UserRepository.getInstance();
        apiService = ServiceGenerator.createService(ApiService.class);
        mDays = new ArrayList<>();
        mGson = new Gson();

        // getArguments() is dereferenced directly, so the fragment must always carry an arguments
        // Bundle, even an empty one. Without the profile key, the profile is fetched and
        // GetProfileModelCallback applies it when the response arrives.
        if (!getArguments().containsKey(ProfileModel.class.getSimpleName())) {
            apiService.getProfile().enqueue(new GetProfileModelCallback());
        } else {
            mProfile = Parcels.unwrap(getArguments().getParcelable(ProfileModel.class.getSimpleName()));
        }

        // Requests an ID token for the web client id resource, plus the email and account id.
        // These options configure the sign-in API that logout later calls signOut on.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .requestId()
                .build();

        // enableAutoManage ties connect and disconnect to the host activity's lifecycle.
        // Connection failures are only logged.
        mGoogleApiClient = new GoogleApiClient.Builder(getActivity())
                .enableAutoManage(getActivity(), new GoogleApiClient.OnConnectionFailedListener() {
                    @Override
                    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
                        Log.d(TAG, "onConnectionFailed() called with: connectionResult = [" + connectionResult + "]");
                    }
                })
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
        mGoogleApiClient.registerConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
            @Override
            public void onConnected(@Nullable Bundle bundle) {
                Log.d(TAG, "onConnected() called with: bundle = [" + bundle + "]");
            }

            @Override
            public void onConnectionSuspended(int i) {
                Log.d(TAG, "onConnectionSuspended() called with: i = [" + i + "]");
            }
        });
        // connect() runs in onCreate, and onPause disconnects. onResume connects the client
        // again.
        mGoogleApiClient.connect();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model starts from the repository's current user. Binding this fragment as the
        // callback routes layout clicks into the on...Click methods below.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_profile, container, false);
        mViewModel = new ProfileViewModel(getContext(), mUserRepository.getUser());
        mBinding.setProfileViewModel(mViewModel);
        mBinding.setEditProfileViewModelCallback(this);
        // Applies the bindings now rather than on the next frame, so the returned view already
        // shows the user data.
        mBinding.executePendingBindings();
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host re-runs this with the edited profile after each change.
        if (savedInstanceState != null && savedInstanceState.containsKey(ProfileModel.class.getSimpleName()))
            mProfile = Parcels.unwrap(savedInstanceState.getParcelable(ProfileModel.class.getSimpleName()));
        // Only a profile from the arguments or the saved state is applied here. A fetched profile
        // is set later by GetProfileModelCallback.
        if(mProfile != null) {
            mViewModel.setProfile(mProfile);
            mBinding.executePendingBindings();
        }

        Log.d(TAG, "onViewCreated: >>>> dbUser : " + mUserRepository.getUser().getEmail());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reports the screen name to FirebaseUtils. The class simple name is used as both the
        // screen name and the class override.
        FirebaseUtils.with(getContext()).setCurrentScreenName(getActivity(), EditProfileFragment.class.getSimpleName(), EditProfileFragment.class.getSimpleName());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reconnects after onPause has disconnected the client.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.connect();
        }
        // Any exception while building or logging the analytics event, such as a null user from
        // the repository, is printed and swallowed, so onResume still completes.
        synchronized (getClass()) {
            try {
                Answers.getInstance().logCustom(new CustomEvent("Edit Profile")
                        .putCustomAttribute("Category", "Profile")
                        .putCustomAttribute("User", mUserRepository.getUser().getUsernameLabel())
                        .putCustomAttribute("Length", 350));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    private synchronized void sendEvents() {
    }

    /**
     * This method is called to make a chooser intent and put also some camera intents for taking pic from camera in the first entry
     *
     * @return Instant of Chooser intent made to show up to select a photo from one of options
     */
    @NonNull
    private Intent makeChooserIntent() {
        // The loop adds one copy of ACTION_IMAGE_CAPTURE for each camera activity found.
        // setComponent and setPackage pin each copy to its activity, so the chooser lists every
        // camera separately. No EXTRA_OUTPUT is set, so camera apps return only a thumbnail Bitmap
        // in the "data" extra.
        List<Intent> cameraIntents = new ArrayList<Intent>();
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        List<ResolveInfo> resolveInfoList = getContext().getPackageManager().queryIntentActivities(captureIntent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resolveInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            Intent intent = new Intent(captureIntent);
            intent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
            intent.setPackage(packageName);
            cameraIntents.add(intent);
        }

        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        galleryIntent.setType(IMAGE_TYPE);
        cameraIntents.add(galleryIntent);

        //the gallery intent is the chooser's main intent, the camera intents are offered as initial intents
        Intent chooserIntent = Intent.createChooser(cameraIntents.remove(cameraIntents.size() - 1) /* because this one added manually */, getString(R.string.make_choice_between_these_options));
        Log.i(TAG, " Options : " + Arrays.toString(cameraIntents.toArray()));
        // With two camera apps, the list holds camera1, camera2 and gallery. After the last entry
        // is removed above, the gallery is the chooser target and the two camera intents are shown
        // as initial options.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[cameraIntents.size()]));
        return chooserIntent;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The log dereferences data, which is null when the picker or the cropper is cancelled.
        // The try keeps that case from crashing before the request-code checks.
        try {
            Log.d(TAG, "onActivityResult() called with: requestCode = [" + requestCode + "], resultCode = [" + resultCode + "], intent = [" + data + "]" + " DataString : " + data.getDataString() + " intent : " + data.getData() + " Action " + data.getAction() + " Extras : " + data.getExtras() + " Scheme : " + data.getScheme());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A gallery pick returns a content URI from getData(). A camera shot without EXTRA_OUTPUT
        // returns no URI and a Bitmap extra, hence the branch below.
        if (requestCode == REQUEST_IMAGE_CAPTURE_OR_GALLERY && resultCode == Activity.RESULT_OK) {
            Log.i(TAG, " REQUEST_IMAGE_CAPTURE_OR_GALLERY !!! is Extra Intent : " + data.getExtras() + " is Intent Data : " + data.getData() + " getDataString : " + data.getDataString());
            File mSelectedImageFile;
            if (data.getData() != null) {//not Null so Gallery picked the photo
                mSelectedImageFile = getPhotoFromContentIntent(data);
            } else {
                mSelectedImageFile = getPhotoFromExtraIntent(data);
            }
            Log.d(TAG, "onActivityResult: mSelectedImageFile : " + mSelectedImageFile);
            // A null file, or a path that does not exist on disk, ends the flow with a toast
            // before the cropper starts.
            if (mSelectedImageFile == null || !mSelectedImageFile.exists()) {//OOOPPPPSSS File has blown up
                Log.e(TAG, " OOOOPPPPSSS File Photo Blown UP !?! ");
                Toast.makeText(getContext(), getString(R.string.error_on_photo_chooser), Toast.LENGTH_SHORT).show();
                return;
            }

            // Shows the uncropped picture at once as a preview, while the cropper runs.
            mBinding.editProfileCircleImageView.setImageURI(Uri.fromFile(mSelectedImageFile));
            // setFixAspectRatio keeps the library's default 1:1 ratio. RESIZE_INSIDE only scales
            // down, so a 2048x2048 crop comes back as 1024x1024 while a 600x600 crop stays
            // 600x600. Passing this fragment to start() sends the result back here under
            // CROP_IMAGE_ACTIVITY_REQUEST_CODE.
            CropImage.activity(Uri.fromFile(mSelectedImageFile))
                    .setRequestedSize(1024, 1024, CropImageView.RequestSizeOptions.RESIZE_INSIDE)
                    .setFixAspectRatio(true)
                    .start(requireActivity(), this);
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {//Crop Photo Finished
            // A cancelled or failed crop does not return RESULT_OK, so nothing is uploaded.
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                Uri resultUri = result.getUri();
                // The path of the result URI is used directly as the local file to upload.
                File mCropperOutputFile = new File(resultUri.getPath());
                Log.i(TAG, " ˚¬˚ mCropperOutputFile : " + mCropperOutputFile);

                Toast.makeText(getContext(), R.string.photo_chosen_succeeded_now_going_to_upload, Toast.LENGTH_SHORT).show();
                uploadPhoto(mCropperOutputFile);
            }
        }
    }

    @Nullable
    private File getPhotoFromExtraIntent(Intent intent) {
        Log.d(TAG, "getPhotoFromExtraIntent() called with: intent = [" + intent + "]");
        // Reads the thumbnail Bitmap that camera apps put under the "data" extra. If it is absent,
        // null is returned and onActivityResult shows its error toast.
        Bitmap originalBitmap = (Bitmap) intent.getExtras().get("data");
        Log.i(TAG, " Original Bitmap : " + originalBitmap);
        if (originalBitmap == null) return null;
        File outputFile;
        OutputStream mOutStream = null;
        try {
            outputFile = new File(getSavePath());
            Log.d(TAG, "getPhotoFromExtraIntent: outputFile : " + outputFile.getAbsolutePath());
            mOutStream = new FileOutputStream(outputFile);
            // Writes the bitmap as a JPEG at quality 100 into a new timestamped file.
            boolean compress = originalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, mOutStream);
            Log.i(TAG, " =-=-=-=-=-=-- compress : " + compress);
            mOutStream.flush();
            mOutStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            outputFile = null;
        } finally {
            if (mOutStream != null) {
                try {
                    mOutStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return outputFile;
    }

    private String getSavePath() throws IOException {
        // With the pattern yyyyMMdd_HHmmss, names are unique per second, so two captures in the
        // same second share a name and the later one overwrites the earlier. Locale.ENGLISH keeps
        // the digits ASCII whatever the device locale is.
        final String failedUUIDTimeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());

        //Save the photo to some where
        File file = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), BAZI_NAMA_DIR);
        Log.i(TAG, " -=-=-=-=-=-=-=-=-=-=-=-=-=-=- EXISTS : " + file.exists());
        // mkdir creates only the last folder level, and its result is only logged. If the folder
        // is still missing, opening the stream later throws FileNotFoundException, which
        // getPhotoFromExtraIntent turns into null.
        if (!file.exists()) {//folder does not exists
            boolean mkdir = file.mkdir();
            Log.i(TAG, " mkdir : " + mkdir);
        }
        final String fileName = file.getPath() +
                File.separator +
                "IMG_" + failedUUIDTimeStamp + ".jpeg";
        return fileName;
    }

    @Nullable
    private File getPhotoFromContentIntent(Intent data) {
        Uri dataURI = data.getData();
        Log.i(TAG, " dataURI : " + dataURI);
        // Every column of the picked row is queried and only the first row is read. The file path
        // comes from the DATA column. If DISPLAY_NAME, DATA or SIZE is missing,
        // getColumnIndexOrThrow throws IllegalArgumentException and null is returned.
        Cursor contentQueryCursor = getContext().getContentResolver().query(dataURI, null, null, null, null);
        contentQueryCursor.moveToFirst();
        int columnCount = contentQueryCursor.getColumnCount();
        Log.i(TAG, " Cursor Column Count >>> " + columnCount);
        try {
            int colDisplayNameIndex = contentQueryCursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME);
            int colDataIndex = contentQueryCursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
            int colSizeIndex = contentQueryCursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE);

            String dataPath = contentQueryCursor.getString(colDataIndex);
            String displayName = contentQueryCursor.getString(colDisplayNameIndex);
            String size = contentQueryCursor.getString(colSizeIndex);

            Log.i(TAG, String.format(" ColumnIndex  displayName : %s - intent : %s - size : %s  ", displayName, dataPath, size));
            // A row whose DATA column is null has no local path to use, so null is returned.
            if (dataPath == null) return null;
            File outputFile = new File(dataPath);
            // getCanonicalPath can throw IOException, which the catch below turns into a null
            // result.
            Log.i(TAG, " file : " + outputFile.getCanonicalPath() + " exists : " + outputFile.exists() +
                    " Absolute Path : " + outputFile.getAbsolutePath() + " Path : " + outputFile.getPath());
            return outputFile;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The cursor is closed on every exit from the try, including the early null return and
            // the normal return.
            contentQueryCursor.close();
        }

        return null;
    }

    /**
     * Sends the file bytes as a multipart part named "avatar" under the file's own name. The
     * outcome is handled by UploadPhotoCallback.
     */
    private void uploadPhoto(File outputFile) {
        Log.d(TAG, "uploadPhoto() called with: outputFile = [" + outputFile + "]" + " exists  : " + outputFile.exists() + " Size : " + outputFile.length() + " Bytes Size : " + outputFile.length() / 1024 + " KB " + " Size : " + outputFile.length() / Math.pow(1024d, 2d) + " MB ");

        String encodeToString;
        try {
            encodeToString = Base64.encodeToString(outputFile.toString().getBytes(), Base64.DEFAULT);
            Log.d(TAG, "uploadPhoto: encodeToString  : " + encodeToString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // create RequestBody instance from outputFile
        RequestBody requestFile = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                outputFile
        );
        // MultipartBody.Part is used to send also the actual outputFile name
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("avatar", outputFile.getName(), requestFile);
        // enqueue runs the request off the main thread. On Android, Retrofit delivers the callback
        // on the main thread, so the callback can show toasts directly.
        Call<JSONObject> call = apiService.uploadProfilePhoto(body);
        call.enqueue(new UploadPhotoCallback());
    }

    private void callCameraForImageCapture() {
        Log.d(TAG, "callCameraForImageCapture() called");
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
// Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getContext().getPackageManager()) != null) {
            startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE_OR_GALLERY);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mGoogleApiClient != null) {
            // Releasing auto-management lets a later onCreate call enableAutoManage on the same
            // activity again, since only one auto-managed client per id is allowed. After this,
            // only onResume's connect call reconnects the client.
            mGoogleApiClient.stopAutoManage(getActivity());
            mGoogleApiClient.disconnect();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case REQUEST_CODE_ASK_PERMISSIONS:
                boolean isGrantedAccess = true;
                List<String> permissionsList = Arrays.asList(permissions);
                // indexOf maps each name back to its grantResults slot. For example, permissions
                // [WRITE_EXTERNAL_STORAGE] with grantResults [PERMISSION_DENIED] show the storage
                // toast, set isGrantedAccess to false and lead to the alert dialog.
                for (String permission : permissionsList) {
                    int permissionIndex = permissionsList.indexOf(permission);
                    if (grantResults[permissionIndex] != PackageManager.PERMISSION_GRANTED) {
                        String message = null;
                        isGrantedAccess = false;
                        if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
                            message = getString(R.string.we_need_to_have_granted_access_to_external_storage);
                        }
                        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                    }
                }
                // An interrupted request arrives with empty arrays, so the loop does not run,
                // isGrantedAccess stays true and the chooser opens.
                if (isGrantedAccess) {
                    startActivityForResult(makeChooserIntent(), REQUEST_IMAGE_CAPTURE_OR_GALLERY);
                } else {
                    new ActionDialog.Builder(getContext())
                            .setTitle(R.string.error)
                            .setMessage(R.string.you_omited_to_give_necessary_permissions)
                            .setType(ActionDialog.ActionDialogType.alert)
                            .create()
                            .show();
                }
                break;
        }
    }

    @Override
    public void onPhotoClick(@NonNull View view, @NonNull ProfileViewModel viewModel) {
        Log.d(TAG, "onPhotoClick() called with: view = [" + view + "], viewModel = [" + viewModel + "]");
        // Runtime permissions apply from API 23. Below that the chooser opens at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int writeStoragePermissionCheckStatus = getContext().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);

            // Only write storage is requested here. The two rationale flags are read and logged,
            // but they do not change the flow.
            if (writeStoragePermissionCheckStatus != PackageManager.PERMISSION_GRANTED) {
                Log.i(TAG, "Camera & External Permission NOT Granted before :D");
                boolean cameraPermissionRationale = shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
                boolean storagePermissionRational = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                Log.i(TAG, " cameraPermissionRationale : " + cameraPermissionRationale + " storagePermissionRational : " + storagePermissionRational);

                ArrayList<String> permissions = new ArrayList<>();
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                Log.d(TAG, "onClick: >>>>> permissions : " + permissions.toString());
                requestPermissions(permissions.toArray(new String[]{}), REQUEST_CODE_ASK_PERMISSIONS);
            } else if (writeStoragePermissionCheckStatus != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        REQUEST_CODE_ASK_PERMISSIONS);
            } else {
                // Storage access is already granted, so the chooser opens without a prompt.
                Log.i(TAG, "BOTH Permissions are Granted access before :D");
                mCameraHasGrantedAccess = true;
                startActivityForResult(makeChooserIntent(), REQUEST_IMAGE_CAPTURE_OR_GALLERY);
            }
        } else {
            Log.i(TAG, " --=-=-=-=-=-=-=-===-== " + makeChooserIntent());
            startActivityForResult(makeChooserIntent(), REQUEST_IMAGE_CAPTURE_OR_GALLERY);
        }
    }

    /**
     * Each field click hands the view model's current profile to the host, which handles the edit
     * for that field. The other field handlers below follow the same pattern.
     */
    @Override
    public void onNickNameClick(@NonNull View view, @NonNull ProfileViewModel viewModel) {
        Log.d(TAG, "onNickNameClick() called with: view = [" + view + "], viewModel = [" + viewModel + "]");
        callback.onEditNickName(viewModel.getProfile());
    }

    @Override
    public void onGenderClick(@NonNull View view, @NonNull ProfileViewModel viewModel) {
        Log.d(TAG, "onGenderClick() called with: view = [" + view + "], viewModel = [" + viewModel + "]");
        callback.onEditGender(viewModel.getProfile());
    }

    @Override
    public void onEmailClick(@NonNull View view, @NonNull ProfileViewModel viewModel) {
        Log.d(TAG, "onEmailClick() called with: view = [" + view + "], viewModel = [" + viewModel + "]");
        callback.onEditEmail(viewModel.getProfile());
    }

    @Override
    public void onPhoneClick(@NonNull View view, @NonNull ProfileViewModel viewModel) {
        Log.d(TAG, "onPhoneClick() called with: view = [" + view + "], viewModel = [" + viewModel + "]");
        callback.onEditPhoneNumber(viewModel.getProfile());
    }

    @Override
    public void onBirthDateClick(@NonNull View view, @NonNull ProfileViewModel viewModel) {
        Log.d(TAG, "onBirthDateClick() called with: view = [" + view + "], viewModel = [" + viewModel + "]");
        callback.onEditBirthDate(viewModel.getProfile());
    }

    @Override
    public void onLogoutClick(@NonNull View view, @NonNull ProfileViewModel viewModel) {
        Log.d(TAG, "onLogoutClick() called with: view = [" + view + "], viewModel = [" + viewModel + "]");

        // The dialog has only a positive button. Logout runs only from
        // OnLogOutPositiveClickListener.
        new ActionDialog.Builder(getContext())
                .setType(ActionDialog.ActionDialogType.alert)
                .setMessage(getContext().getString(R.string.are_you_sure_logut))
                .setPositiveButton(R.string.ok, new OnLogOutPositiveClickListener())
                .create()
                .show();
    }

    /**
     * Applies the fetched profile when onCreate found none in the arguments. It writes to
     * mViewModel and mBinding, which exist only after onCreateView has run. Non-success responses
     * and failures are only logged.
     */
    private class GetProfileModelCallback implements Callback<ProfileModel> {
        @Override
        public void onResponse(Call<ProfileModel> call, Response<ProfileModel> response) {
            Log.d(TAG, "onResponse() called with: call = [" + call + "], response = [" + response + "]");
            if (response.isSuccessful()) {
                mViewModel.setProfile(response.body());
                mBinding.executePendingBindings();
            } else {
                Log.e(TAG, "onResponse: >>>> ERROR  <<<<");
            }
        }

        @Override
        public void onFailure(Call<ProfileModel> call, Throwable t) {
            t.printStackTrace();
        }
    }

    private class UploadPhotoCallback implements Callback<JSONObject> {
        @Override
        public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
            Log.d(TAG, "onResponse() called with: call = [" + call + "], response = [" + response + "]");
            // isAdded guards getContext and getString, which need an attached fragment if the
            // response arrives after the fragment has left its activity.
            if (isAdded()) {
                if (response.isSuccessful()) {
                    Toast.makeText(getContext(), getString(R.string.photo_uploaded_successfully), Toast.LENGTH_SHORT).show();

                } else {
                    try {
                        // The error body is parsed as JSON and its "message" field is shown. A
                        // body that is not JSON, or one without "message", throws a
                        // RuntimeException that is caught and printed, so no toast appears.
                        JsonObject errorObject = mGson.fromJson(response.errorBody().string(), JsonObject.class);
                        Log.e(TAG, " ERROR : " + errorObject.toString());
                        Toast.makeText(getContext(), errorObject.get("message").getAsString(), Toast.LENGTH_SHORT).show();
                    } catch (IOException | RuntimeException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<JSONObject> call, Throwable t) {
            t.printStackTrace();
        }
    }

    private class OnLogOutPositiveClickListener extends OnActionDialogCallback implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            super.onClick(v);
            // When the client is null or not connected, logout goes straight to the host without
            // a Google sign-out.
            if (mGoogleApiClient == null || !mGoogleApiClient.isConnected()) {
                callback.onLogout();
            } else {
                Auth.GoogleSignInApi.signOut(mGoogleApiClient).setResultCallback(new ResultCallback<Status>() {
                    @Override
                    public void onResult(@NonNull Status status) {
                        Log.d(TAG, "onResult() called with: status = [" + status + "]");
                        // When sign-out fails, nothing else happens: the back stack is not popped
                        // and the host is not told to log out.
                        if (status.isSuccess()) {
                            // Removes the top back-stack entry synchronously before the host is
                            // told to log out.
                            getActivity().getSupportFragmentManager().popBackStackImmediate();
                            callback.onLogout();
                        }
                    }
                });
            }
        }
    }

}
