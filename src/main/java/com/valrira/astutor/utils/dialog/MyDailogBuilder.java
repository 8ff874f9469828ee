/*
 * Call the setters, then create, then show. create builds the AlertDialog from view and
 * cancelable; show opens it and then sets the background and width on its window.
 */
package com.valrira.astutor.utils.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;

/**
 * Builds a dialog around a given view, as wide as the given share of the screen.
 */
public class MyDailogBuilder {
    private final Context context;
    private View view;
    private boolean transparentBackground;
    /**
     * A share of the screen width: on a screen 1080 pixels wide, 0.8 gives 864 pixels.
     */
    private float widthRatio = 0.8f;
    private boolean cancelable = true;
    private AlertDialog dialog;

    public MyDailogBuilder(Context context) {
        this.context = context;
    }

    /**
     * With a transparent background only the view's own background shows.
     */
    public MyDailogBuilder setView(View view, boolean transparentBackground) {
        this.view = view;
        this.transparentBackground = transparentBackground;
        return this;
    }

    public MyDailogBuilder setWidthRatio(float widthRatio) {
        this.widthRatio = widthRatio;
        return this;
    }

    public MyDailogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /**
     * view and cancelable are read only here, so setView or setCancelable calls made later do not
     * affect this dialog. Transparency and width are read in show.
     */
    public MyDailogBuilder create() {
        dialog = new AlertDialog.Builder(context).setView(view).setCancelable(cancelable).create();
        return this;
    }

    /**
     * create must run first, because dialog is null until then.
     */
    public AlertDialog show() {
        dialog.show();
        if (transparentBackground) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // The cast truncates: 1079 times 0.8 is 863.2, which becomes 863.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * widthRatio);
        dialog.getWindow().setAttributes(lp);
        return dialog;
    }
}
