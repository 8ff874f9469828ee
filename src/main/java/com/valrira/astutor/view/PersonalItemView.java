/*
 * A RelativeLayout subclass with no added behaviour; XML inflation uses its AttributeSet
 * constructor.
 */
package com.valrira.astutor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PersonalItemView extends RelativeLayout {

    public PersonalItemView(Context context) {
        super(context);
    }

    public PersonalItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
