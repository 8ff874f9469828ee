/*
 * Simple screen: onCreate inflates a shared web-display layout, sets its bar title and points its
 * WebView at a local asset page.
 */
package com.valrira.astutor.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.valrira.astutor.R;

/**
 * Shows the user agreement bundled in assets.
 */
public class UseAgreementActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated first, because before that the findViewById lookups below
        // return null.
        setContentView(R.layout.activity_web_dis);
        ((TextView) findViewById(R.id.tv_bar_title)).setText("用户协议");
        ((WebView) findViewById(R.id.web_view)).loadUrl("file:///android_asset/user_agreement.html");
    }
}
