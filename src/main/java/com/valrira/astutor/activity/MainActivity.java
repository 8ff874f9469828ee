/*
 * Creates the four tab fragments once and shows one at a time inside fl_main_container. switchTab
 * hides the current tab and shows or adds the target in one transaction, then sends the visibility
 * callbacks and marks the matching tab button as selected. initView opens tab 0. setListener wires
 * each button id to the tab at the same index, so tabs and tabIds must stay in step.
 */
package com.valrira.astutor.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.valrira.astutor.R;
import com.valrira.astutor.baseclass.BaseActivity;
import com.valrira.astutor.fragment.ExerciseFragment;
import com.valrira.astutor.fragment.FindFragment;
import com.valrira.astutor.fragment.MineFragment;
import com.valrira.astutor.fragment.MyCourseFragment;

import listener.VisibleAware;

/**
 * The main screen: the discover, my courses, exercises and mine tabs, switched by hide and show.
 * A tab is added the first time it is picked; later switches tell a VisibleAware tab that it
 * became visible or hidden.
 */
public class MainActivity extends BaseActivity {
    private final Fragment[] tabs = {new FindFragment(), new MyCourseFragment(), new ExerciseFragment(), new MineFragment()};
    private final int[] tabIds = {R.id.tv_tab_find, R.id.tv_tab_course, R.id.tv_tab_exercise, R.id.tv_tab_mine};
    /**
     * -1 means no tab has been shown yet, so the first switch hides nothing.
     */
    private int current = -1;
    private View messageDot;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        messageDot = findViewById(R.id.view_message_dot);
        switchTab(0);
    }

    @Override
    public void setListener() {
        for (int i = 0; i < tabIds.length; i++) {
            final int index = i;
            findViewById(tabIds[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switchTab(index);
                }
            });
        }
    }

    @Override
    public void initData() {

    }

    public void switchTab(int index) {
        if (index == current) {
            return;
        }
        Fragment target = tabs[index];
        // Taken before the transaction is built, so the checks below know whether this tab is new.
        boolean wasAdded = target.isAdded();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(tabs[current]);
        }
        if (wasAdded) {
            transaction.show(target);
        } else {
            transaction.add(R.id.fl_main_container, target);
        }
        transaction.commit();
        if (current >= 0 && tabs[current] instanceof VisibleAware) {
            ((VisibleAware) tabs[current]).onVisibilityChanged(false);
        }
        // A tab that was just added gets no visible callback; only tabs shown again after being
        // hidden are told. Example: the first tap on tab 2 adds it silently, and returning to it
        // later from tab 0 calls onVisibilityChanged(true).
        if (wasAdded && target instanceof VisibleAware) {
            ((VisibleAware) target).onVisibilityChanged(true);
        }
        for (int i = 0; i < tabIds.length; i++) {
            findViewById(tabIds[i]).setSelected(i == index);
        }
        current = index;
    }

    /**
     * Needs initView to have run, since initView assigns messageDot.
     */
    public void showMessageDot() {
        messageDot.setVisibility(View.VISIBLE);
    }

    public void hideMessageDot() {
        messageDot.setVisibility(View.GONE);
    }
}
