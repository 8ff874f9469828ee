/*
 * Builds small alert dialogs tied to the Context given at construction.
 */
package com.valrira.astutor.utils.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class DialogHelper {
    private final Context context;

    public DialogHelper(Context context) {
        this.context = context;
    }

    /**
     * Tells how many of today's tasks are done and the credits they won.
     */
    public AlertDialog showTaskSuccessDialog(int count, int credits) {
        // Shows the dialog at once and returns it open; the null button listener just closes it.
        // With count 3 and credits 20, the message carries 3 and then 20.
        return new AlertDialog.Builder(context)
                .setTitle("任务完成")
                .setMessage("今日已完成" + count + "个任务，获得" + credits + "积分")
                .setPositiveButton("知道了", null)
                .show();
    }
}
