/*
 * Attaches the fragment's single RecyclerView by id, throwing if the layout lacks that id or the
 * view has another type; unbind clears the field and the stored target.
 */
package com.valrira.astutor.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrira.astutor.R;

public class FreeCourseListItemFragment_ViewBinding implements Unbinder {
  private FreeCourseListItemFragment target;

  @UiThread
  public FreeCourseListItemFragment_ViewBinding(FreeCourseListItemFragment target, View source) {
    this.target = target;

    target.rvFreeCourse = Utils.findRequiredViewAsType(source, R.id.rv_free_course, "field 'rvFreeCourse'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeCourseListItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the field is cleared, so a repeat unbind throws instead of running twice.
    this.target = null;

    target.rvFreeCourse = null;
  }
}
