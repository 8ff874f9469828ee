/*
 * Connects FindFragment's annotated fields to views in its layout and routes taps on the header's
 * right text to showPop. The constructor looks up each required id in source and assigns the
 * matching public field, throwing if an id is absent or the view has another type. unbind reverses
 * this, clearing every field and the click listener, and throws if called twice.
 */
package com.valrira.astutor.fragment;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrira.astutor.R;

public class FindFragment_ViewBinding implements Unbinder {
  private FindFragment target;

  /**
   * Kept only so that unbind can remove the click listener set on it.
   */
  private View viewTvHeaderRight;

  @UiThread
  public FindFragment_ViewBinding(final FindFragment target, View source) {
    this.target = target;

    View view;
    target.rlCourse = Utils.findRequiredViewAsType(source, R.id.rl_find, "field 'rlCourse'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_header_right, "field 'tvChangeSub' and method 'showPop'");
    target.tvChangeSub = Utils.castView(view, R.id.tv_header_right, "field 'tvChangeSub'", TextView.class);
    viewTvHeaderRight = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap calls showPop once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPop();
      }
    });
    target.rlChangeSub = Utils.findRequiredViewAsType(source, R.id.rl_header_right, "field 'rlChangeSub'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.nsv_find_main, "field 'scrollView'", NestedScrollView.class);
    target.mask = Utils.findRequiredView(source, R.id.view_find_mask, "field 'mask'");
    target.viewStatusBar = Utils.findRequiredView(source, R.id.view_statusBar, "field 'viewStatusBar'");
    target.banner = Utils.findRequiredViewAsType(source, R.id.iv_find_banner, "field 'banner'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind hits the check above.
    this.target = null;

    target.rlCourse = null;
    target.tvChangeSub = null;
    target.rlChangeSub = null;
    target.scrollView = null;
    target.mask = null;
    target.viewStatusBar = null;
    target.banner = null;

    viewTvHeaderRight.setOnClickListener(null);
    viewTvHeaderRight = null;
  }
}
