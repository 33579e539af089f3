/*
 * newInstance stores the address in the arguments, and onCreateView reads it back. onCreateView
 * builds a fresh WebView each time and loads the address passed through
 * AuthorizationInterceptor.serverUrl. onDestroyView destroys and drops that view, so mWebView is
 * non-null only between those two calls. Screen tracking is reported once the activity is created.
 */
package ir.talsatra.bazik.y.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ir.talsatra.bazik.y.api.AuthorizationInterceptor;
import ir.talsatra.bazik.y.util.FirebaseUtils;

/**
 * Shows one web page, such as an about page, inside the app.
 */
public class WebViewFragment extends Fragment {

    public static final String FRAGMENT_NAME = "ir.talsatra.bazik.y.fragment.WebViewFragment";
    private static final String TAG = WebViewFragment.class.getSimpleName();
    /**
     * The argument key shared by newInstance and onCreateView.
     */
    private static final String URL = "url";

    private WebView mWebView;

    public static WebViewFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString(URL, url);
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mWebView = new WebView(getContext());
        // Scripts are allowed to run, so pages that rely on them behave as in a browser.
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this view instead of handing the page to a browser.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setBackgroundColor(Color.WHITE);
        // With no arguments or no address, the view stays blank white and nothing is loaded.
        String url = getArguments() != null ? getArguments().getString(URL) : null;
        if (url != null) mWebView.loadUrl(AuthorizationInterceptor.serverUrl(url));
        return mWebView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FirebaseUtils.with(getContext()).setCurrentScreenName(getActivity(), TAG, TAG);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Frees the web view's resources once its view is gone. The field is cleared so the
        // fragment holds no destroyed view; the next onCreateView builds a new one.
        mWebView.destroy();
        mWebView = null;
    }
}
