/*
 * Shows one IntroMessage full screen: its HTML in a WebView, an action button, a close icon and an
 * opt-out checkbox. The message travels in the fragment arguments, is unwrapped in onCreate and
 * loaded in onViewCreated; with no message the dialog dismisses itself. The action button sends
 * the user to a browser, a sign-in dialog or a product detail screen, then dismisses. Links tapped
 * inside the page never load in the WebView; they go to the dialer, a mail chooser or a browser.
 * The checkbox writes to the same default preferences that MessageHandler reads when deciding
 * whether to show a message.
 */
package ir.talsatra.bazik.y.message;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.CardView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Toast;

import ir.talsatra.bazik.y.DetailActivity;
import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.fragment.SignInDialogFragment;
import ir.talsatra.bazik.y.model.LoginResponse;
import ir.talsatra.bazik.y.repository.UserRepository;

import org.parceler.Parcels;

public class MessageDialog extends DialogFragment {
    private static final String TAG = MessageDialog.class.getSimpleName();
    public static final String FRAGMENT_NAME = MessageDialog.class.getName();
    /**
     * Preference key for the id of the message the user asked not to see again; 0 once the box is
     * unchecked, which is also the default MessageHandler reads.
     */
    public static final String LAST_VISIBLE_MESSAGE = "last_visible_message";
    /**
     * Prefix of a per-message display counter: MessageHandler appends the message id, so id 7 uses
     * "visited_count_7".
     */
    public static final String VISITED_COUNT = "visited_count_";

    private CheckBox mCheckBox;
    private Button btnAction;
    private CardView cardClose;
    private ImageView ivClose;
    private WebView mWebView;
    /**
     * Stays null when the arguments are missing, in which case onViewCreated dismisses before
     * anything uses it.
     */
    private IntroMessage message;
    /**
     * Assigned only inside startBrowserIntent, right before it is read.
     */
    private UserRepository mUserRepository;

    /**
     * The message is wrapped with Parceler and stored under IntroMessage's class name, so the
     * fragment can be rebuilt from its arguments after re-creation.
     */
    public static MessageDialog newInstance(IntroMessage message) {
        Bundle args = new Bundle();
        args.putParcelable(IntroMessage.class.getName(), Parcels.wrap(message));
        MessageDialog fragment = new MessageDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            message = Parcels.unwrap(getArguments().getParcelable(IntroMessage.class.getName()));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must run before the layout is attached to the dialog window, since window features can't
        // be requested afterwards; it drops the title bar.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_message, container, false);
        mCheckBox = view.findViewById(R.id.message_check_box);
        mCheckBox.setOnCheckedChangeListener(new OnCheckedChangeListener());
        ivClose = view.findViewById(R.id.message_close);
        ivClose.setOnClickListener(new OnCloseClickListener());
        cardClose = view.findViewById(R.id.message_action_card);
        btnAction = view.findViewById(R.id.message_action_btn);
        btnAction.setOnClickListener(new OnActionClickListener());
        mWebView = view.findViewById(R.id.message_webview);
        WebSettings webSettings = mWebView.getSettings();
        // JavaScript is on so the message HTML can run scripts; navigation is still handled by
        // MessageWebViewClient.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");

        mWebView.setWebViewClient(new MessageWebViewClient());
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d(TAG, "onViewCreated() called with: message = [" + message + "]");
        if (message == null) {
            Log.d(TAG, "onViewCreated: message is null");
            dismiss();
        } else {
            // The asset base URL lets relative references in the message HTML resolve to files
            // under the app's assets folder.
            mWebView.loadDataWithBaseURL("file:///android_asset/", message.getDetail().getMessage(), "text/html", null, null);

            btnAction.setText(message.getDetail().getActionTitle());
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Sizing happens here because the dialog window exists only after creation; it is
        // stretched to the screen's pixel size, and a transparent background hides the default
        // dialog frame.
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            int width = metrics.widthPixels;
            int height = metrics.heightPixels;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * A message with no action returns early and leaves the dialog open; every other case,
     * including one no case matches, ends in dismiss().
     */
    private void attemptAction() {
        if (message.getDetail().getAction() == null)
            return;
        switch (message.getDetail().getAction()) {
            case url:
                // The url action goes through the single-argument overload, so it attaches the
                // user's token when signed in.
                startBrowserIntent(Uri.parse(message.getDetail().getUrl()));
                break;
            case login:
                // The sign-in callbacks only log; a sign-in result doesn't change this dialog.
                SignInDialogFragment sign = SignInDialogFragment.newInstance()
                        .setCallback(new SignInDialogFragment.SignInCallback() {
                            @Override
                            public void onSignInSuccessful(LoginResponse loginResponse) {
                                Log.d(TAG, "onSignInSuccessful() called with: loginResponse = [" + loginResponse + "]");
                            }

                            @Override
                            public void onSignInDismiss(LoginResponse loginResponse) {
                                Log.d(TAG, "onSignInDismiss() called with: loginResponse = [" + loginResponse + "]");
                            }
                        });
                sign.show(getActivity().getSupportFragmentManager(), SignInDialogFragment.FRAGMENT_NAME);
                break;
            case product:
                DetailActivity.startForGame(getActivity(), message.getDetail().getProductId());
                break;
        }
        dismiss();
    }

    /**
     * Default path for the message's own URL: authorization is requested.
     */
    private void startBrowserIntent(Uri paymentUri) {
        startBrowserIntent(paymentUri, true);
    }

    private boolean isActionHost(Uri uri) {
        String actionUrl = (message != null && message.getDetail() != null) ? message.getDetail().getUrl() : null;
        if (actionUrl == null || uri == null || uri.getHost() == null)
            return false;
        Uri actionUri = Uri.parse(actionUrl);
        return uri.getHost().equalsIgnoreCase(actionUri.getHost())
                && uri.getScheme() != null
                && uri.getScheme().equalsIgnoreCase(actionUri.getScheme());
    }

    /**
     * The header is added only when requested and the user is authorized. On API 18 and up it
     * tries a Chrome Custom Tab first, then any app that handles the view intent, then a toast.
     * Older versions go straight to a plain view intent and fall back to the toast.
     */
    private void startBrowserIntent(Uri paymentUri, boolean withAuthorization) {
        Log.d(TAG, "startBrowserIntent() called with: paymentUri = [" + paymentUri + "]");
        Intent customTabsIntent = new Intent(Intent.ACTION_VIEW, paymentUri);
        Bundle extras = new Bundle();
        mUserRepository = UserRepository.getInstance();
        if (withAuthorization && mUserRepository.isAuthorized()) {
            // The header value has the form "TOKEN " followed by the stored token.
            extras.putString("Authorization", "TOKEN " + mUserRepository.getAuthorizationToken());
        }
        // Browsers that honour this extra send the bundle's entries as HTTP request headers.
        customTabsIntent.putExtra("com.android.browser.headers", extras);
        // Bundle.putBinder exists only from API 18, which is why the Custom Tabs extras sit behind
        // this check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            Bundle b = new Bundle();
            // A session extra, even a null binder, marks the intent as a Custom Tabs request under
            // the Custom Tabs protocol.
            b.putBinder("android.support.customtabs.extra.SESSION", null);
            customTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                    getResources().getColor(R.color.colorPrimary));
            customTabsIntent.putExtras(b);
            // Pinning the package makes startActivity throw when Chrome is missing, and the catch
            // below then retries without a package.
            customTabsIntent.setPackage("com.android.chrome");
            try {
                startActivity(customTabsIntent);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                try {
                    // Chrome not available: let any browser handle the intent
                    customTabsIntent.setPackage(null);
                    startActivity(customTabsIntent);
                } catch (Throwable throwable1) {
                    throwable1.printStackTrace();
                    Toast.makeText(getContext(), R.string.error_no_browser, Toast.LENGTH_LONG).show();
                }
            }
        } else {
            try {
                startActivity(customTabsIntent);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                Toast.makeText(getContext(), R.string.error_no_browser, Toast.LENGTH_LONG).show();
            }
        }
    }


    private class MessageWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.toLowerCase().contains("tel:")) {
                Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                dialIntent.setData(Uri.parse(url));
                try {
                    startActivity(dialIntent);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
                return true;
            } else if (url.toLowerCase().contains("mailto:")) {
                Intent mailIntent = new Intent(Intent.ACTION_SENDTO);
                mailIntent.setType("text/plain");
                mailIntent.setData(Uri.parse(url));
                // The chooser is titled with a fixed string; unlike the dial branch, there is no
                // catch around this start.
                startActivity(Intent.createChooser(mailIntent, "ارسال ایمیل"));
                return true;
            } else {
                Uri uri = Uri.parse(url);
                // Other links open externally, and get the token only when isActionHost matches
                // them to the action URL.
                startBrowserIntent(uri, isActionHost(uri));
            }
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // These lifecycle overrides only log and keep the default WebView behaviour.
            super.onPageStarted(view, url, favicon);
            Log.d(TAG, "webview onPageStarted: ");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.d(TAG, "webview onPageFinished: ");
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            Log.d(TAG, "webview onLoadResource: ");
        }

        @Override
        public void onPageCommitVisible(WebView view, String url) {
            super.onPageCommitVisible(view, url);
            Log.d(TAG, "webview onPageCommitVisible: ");
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            Log.d(TAG, "webview onReceivedError: ");
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            Log.d(TAG, "webview onReceivedHttpError: ");
        }
    }


    private class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getContext()).edit();
            // Checked stores this message's id so MessageHandler skips it from then on; unchecked
            // writes 0, which clears the opt-out.
            editor.putInt(LAST_VISIBLE_MESSAGE, isChecked ? message.getId() : 0);
            editor.apply();
        }
    }

    private class OnActionClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Tapping the action button runs attemptAction, which also decides whether the dialog
            // closes.
            attemptAction();
        }
    }

    private class OnCloseClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Closing changes no preference; only the checkbox records an opt-out.
            dismiss();
        }
    }

}
