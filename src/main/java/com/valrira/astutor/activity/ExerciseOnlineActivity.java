/*
 * Hosts a new DoExerciseFragment in the single-fragment container. The fragment takes its input
 * from this screen's intent.
 */
package com.valrira.astutor.activity;

import android.support.v4.app.Fragment;

import com.valrira.astutor.fragment.DoExerciseFragment;

/**
 * Online exercises of a video (int extra "vid").
 */
public class ExerciseOnlineActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        return new DoExerciseFragment();
    }
}
