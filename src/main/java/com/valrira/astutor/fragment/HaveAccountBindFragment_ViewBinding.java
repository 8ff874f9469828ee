/*
 * Attaches HaveAccountBindFragment's two input fields and its button from the inflated layout, and
 * unbind releases them again.
 */
package com.valrira.astutor.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrira.astutor.R;

/**
 * Binds three required views; a missing id throws while binding. The click handler is set in
 * initListeners instead.
 */
public class HaveAccountBindFragment_ViewBinding implements Unbinder {
  private HaveAccountBindFragment target;

  @UiThread
  public HaveAccountBindFragment_ViewBinding(HaveAccountBindFragment target, View source) {
    this.target = target;

    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.tvBindLogin = Utils.findRequiredViewAsType(source, R.id.tv_bind_login, "field 'tvBindLogin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HaveAccountBindFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat unbind fails the check above.
    this.target = null;

    // Nulling the fields drops the fragment's references to the old views.
    target.etPhone = null;
    target.etPassword = null;
    target.tvBindLogin = null;
  }
}
