/*
 * Base for screens that show a single fragment in fl_container. Subclasses only choose which
 * fragment.
 */
package com.valrira.astutor.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.valrira.astutor.R;

/**
 * A screen that holds one fragment; the fragment reads the screen's intent itself.
 */
public abstract class FragmentHostActivity extends FragmentActivity {

    public abstract Fragment createFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        // When the activity is recreated, the fragment manager restores the earlier fragment, so
        // adding one again here would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, createFragment()).commit();
        }
    }
}
