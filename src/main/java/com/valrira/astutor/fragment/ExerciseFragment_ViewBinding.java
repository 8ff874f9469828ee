/*
 * Binds the exercise grid, the header's right-hand text and the status bar view to the fragment's
 * fields, and clears them on unbind.
 */
package com.valrira.astutor.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrira.astutor.R;

public class ExerciseFragment_ViewBinding implements Unbinder {
  private ExerciseFragment target;

  @UiThread
  public ExerciseFragment_ViewBinding(ExerciseFragment target, View source) {
    this.target = target;

    // The field rvExercise is found under the id rl_exercise. The two names differ, so search by
    // the id when editing the layout.
    target.rvExercise = Utils.findRequiredViewAsType(source, R.id.rl_exercise, "field 'rvExercise'", RecyclerView.class);
    target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", TextView.class);
    // Bound as a plain View with no type check, and the fragment only passes it to
    // StatusBarViewHelper.
    target.viewStatusBar = Utils.findRequiredView(source, R.id.view_statusBar, "field 'viewStatusBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvExercise = null;
    target.tvHeaderRight = null;
    target.viewStatusBar = null;
  }
}
