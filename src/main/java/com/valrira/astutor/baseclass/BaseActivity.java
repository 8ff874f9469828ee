/*
 * Holds the state every screen shares: context, the ApiService, one loading dialog and the
 * ButterKnife Unbinder. onDestroy releases the dialog and the bindings. onCreate sets bound views,
 * context and api before calling the three hooks, so subclasses can use them in each hook.
 */
package com.valrira.astutor.baseclass;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valrira.astutor.net.ApiClient;
import com.valrira.astutor.net.ApiService;

/**
 * Base of the app's screens: sets the layout, binds it, then runs initView, setListener and
 * initData in that order.
 */
public abstract class BaseActivity extends FragmentActivity {
    protected Context context;
    protected ApiService api;
    private Unbinder unbinder;
    private ProgressDialog loadingDialog;

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void setListener();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding must come after setContentView, because ButterKnife finds the views in the
        // inflated layout; @BindView fields are null before this line.
        unbinder = ButterKnife.bind(this);
        context = this;
        // This is always the one ApiService that ApiClient caches.
        api = ApiClient.getApi();
        initView();
        setListener();
        initData();
    }

    public void showLoadingDialog(String message) {
        // The dialog is built once and reused, so later calls only change its message. It is not
        // cancelable, so only hideLoadingDialog closes it.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCancelable(false);
        }
        loadingDialog.setMessage(message);
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        // Does nothing if the dialog was never built or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Lays the content out under a transparent status bar, or gives the bar back its own space.
     */
    public void setStatusBarTransparent(boolean transparent) {
        View decorView = getWindow().getDecorView();
        // LAYOUT_FULLSCREEN draws the content under the status bar, and LAYOUT_STABLE keeps the
        // insets steady. The OR and the AND-NOT change only these two bits.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (transparent) {
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | flags);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~flags);
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed here so that an open dialog does not outlive the activity's window.
        hideLoadingDialog();
        unbinder.unbind();
        super.onDestroy();
    }
}
