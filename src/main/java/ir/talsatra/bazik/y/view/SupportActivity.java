/*
 * Builds a screen entirely in code, with no layout file: one padded, centred TextView with fixed
 * Persian text under a fixed Persian title. The base context is wrapped by RtlContextWrapper
 * before anything else runs.
 */
package ir.talsatra.bazik.y.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import ir.talsatra.bazik.y.util.RtlContextWrapper;

/**
 * Shows how to reach the store's support team.
 */
public class SupportActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        // The wrap has to happen here, before onCreate, because a base context can be attached
        // only once and every later resource lookup reads from it.
        super.attachBaseContext(RtlContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("پشتیبانی");
        TextView textView = new TextView(this);
        // Converts 24 dp to pixels for this display, for example 48 px at a density of 2.0, and
        // uses it on all four sides.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        textView.setPadding(padding, padding, padding, padding);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setText("برای ارتباط با پشتیبانی، پرسش یا مشکل خود را از طریق صفحه «درباره ما» در برنامه برای ما بفرستید. همکاران ما در اولین فرصت پاسخ می‌دهند.");
        setContentView(textView);
    }
}
