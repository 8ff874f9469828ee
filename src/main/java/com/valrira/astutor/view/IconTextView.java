/*
 * A plain TextView subclass with no added behaviour; the AttributeSet constructor lets layouts
 * inflate it.
 */
package com.valrira.astutor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class IconTextView extends TextView {

    public IconTextView(Context context) {
        super(context);
    }

    public IconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
