/*
 * Hosts a new DoExerciseFragment in the single-fragment container. The subject filter comes from
 * this screen's intent.
 */
package com.valrira.astutor.activity;

import android.support.v4.app.Fragment;

import com.valrira.astutor.fragment.DoExerciseFragment;

/**
 * The question bank of a subject (int extra "subject", -1 for all).
 */
public class QuestionBankSActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        return new DoExerciseFragment();
    }
}
