/*
 * A RelativeLayout subclass with no added behaviour; its AttributeSet constructor serves XML
 * inflation.
 */
package com.valrira.astutor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class TopBar extends RelativeLayout {

    public TopBar(Context context) {
        super(context);
    }

    public TopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
