/*
 * Reads "title" and "jump_url" from the launching intent and shows them in the shared web layout.
 * Both are read with getStringExtra, so a missing extra yields null.
 */
package com.valrira.astutor.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.valrira.astutor.R;

/**
 * Shows the page of the "jump_url" extra under the "title" extra.
 */
public class WebDisActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_dis);
        TextView tvTitle = findViewById(R.id.tv_bar_title);
        WebView webView = findViewById(R.id.web_view);
        tvTitle.setText(getIntent().getStringExtra("title"));
        webView.loadUrl(getIntent().getStringExtra("jump_url"));
    }
}
