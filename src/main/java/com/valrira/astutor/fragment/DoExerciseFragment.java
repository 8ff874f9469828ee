/*
 * Inflates fragment_do_exercise and exposes its widgets as public ButterKnife-bound fields. The
 * initView, initListeners and loadData hooks hold no logic, so all content and all click handling
 * come from code that reaches these fields directly.
 */
package com.valrira.astutor.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.valrira.astutor.R;
import com.valrira.astutor.view.IconTextView;

import base.BaseFragment;

/**
 * The exercise page held by the exercise screens.
 */
public class DoExerciseFragment extends BaseFragment {
    @BindView(R.id.tv_exercise_range)
    public TextView tvExerciseRange;
    @BindView(R.id.icon_exercise_range)
    public IconTextView iconExerciseRange;
    @BindView(R.id.layout_exercise_range)
    public RelativeLayout layoutExerciseRange;
    @BindView(R.id.tv_exercise_result)
    public TextView tvExerciseResult;
    @BindView(R.id.icon_exercise_result)
    public IconTextView iconExerciseResult;
    @BindView(R.id.layout_exercise_result)
    public RelativeLayout layoutExerciseResult;
    @BindView(R.id.tv_exercise_time)
    public TextView tvExerciseTime;
    @BindView(R.id.icon_exercise_time)
    public IconTextView iconExerciseTime;
    @BindView(R.id.layout_exercise_time)
    public RelativeLayout layoutExerciseTime;
    @BindView(R.id.layout_range_chose)
    public LinearLayout layoutRangeChose;
    @BindView(R.id.view_divider4)
    public View viewDivider4;
    @BindView(R.id.view_divider1)
    public View viewDivider1;
    @BindView(R.id.tv_video_title)
    public TextView tvVideoTitle;
    @BindView(R.id.view_divider2)
    public View viewDivider2;
    @BindView(R.id.tv_exerciseInfo)
    public TextView tvExerciseInfo;
    @BindView(R.id.webviewContent)
    public WebView webviewContent;
    @BindView(R.id.scrollView)
    public ScrollView scrollView;
    @BindView(R.id.view_divider3)
    public View viewDivider3;
    /**
     * btnLast, tvExerciseProgress and btnNext are bound apart from layoutButton, so a caller can
     * hide the whole bar or change a single control.
     */
    @BindView(R.id.btn_last)
    public Button btnLast;
    @BindView(R.id.tv_exercise_progress)
    public TextView tvExerciseProgress;
    @BindView(R.id.btn_next)
    public Button btnNext;
    @BindView(R.id.layout_button)
    public RelativeLayout layoutButton;
    /**
     * tvBlank and layoutBlank are bound as a TextView and a FrameLayout, apart from the exercise
     * widgets.
     */
    @BindView(R.id.tv_blank)
    public TextView tvBlank;
    @BindView(R.id.layout_blank)
    public FrameLayout layoutBlank;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // With attachToRoot false, container only supplies layout parameters, and the view is
        // returned unattached for the caller to place.
        return inflater.inflate(R.layout.fragment_do_exercise, container, false);
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void loadData() {

    }
}
