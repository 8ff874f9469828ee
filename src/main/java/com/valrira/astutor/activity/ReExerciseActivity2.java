/*
 * Hosts a new DoExerciseFragment for review. The fragment gets the video from this screen's intent
 * extra.
 */
package com.valrira.astutor.activity;

import android.support.v4.app.Fragment;

import com.valrira.astutor.fragment.DoExerciseFragment;

/**
 * Review of a video's finished exercises (extra "vid").
 */
public class ReExerciseActivity2 extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        return new DoExerciseFragment();
    }
}
