/*
 * Looks up each view of the login screen in a source view and stores it in the matching
 * LoginActivity field, and clears all of them on unbind. The one-argument constructor searches the
 * window's decor view, so it must run after the activity's content is set. Each lookup fails if
 * the id is missing or the view has the wrong type. The quoted field name goes into that error
 * message.
 */
package com.valrira.astutor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrira.astutor.R;
import com.valrira.astutor.view.IconTextView;

/**
 * Binds the login screen's views onto the activity's fields. Listeners are set in setListener.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Passes the decor view as the source, so each id is searched for in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class. A
    // layout change that drops or retypes one of these views therefore fails here, at binding
    // time.
    target.btnSendsms = Utils.findRequiredViewAsType(source, R.id.tv_send_captcha, "field 'btnSendsms'", TextView.class);
    target.tvLoginType = Utils.findRequiredViewAsType(source, R.id.tv_login_type, "field 'tvLoginType'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etSecondPhone = Utils.findRequiredViewAsType(source, R.id.et_second_phone, "field 'etSecondPhone'", EditText.class);
    target.etCaptcha = Utils.findRequiredViewAsType(source, R.id.et_captcha, "field 'etCaptcha'", EditText.class);
    target.tvLoginRegister = Utils.findRequiredViewAsType(source, R.id.tv_login_register, "field 'tvLoginRegister'", TextView.class);
    target.tvUserAagreement = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement, "field 'tvUserAagreement'", TextView.class);
    target.tvPolicy = Utils.findRequiredViewAsType(source, R.id.tv_police_agreement, "field 'tvPolicy'", TextView.class);
    target.itvDelete = Utils.findRequiredViewAsType(source, R.id.itv_delete, "field 'itvDelete'", IconTextView.class);
    target.llCaptchaLogin = Utils.findRequiredViewAsType(source, R.id.ll_captcha_login, "field 'llCaptchaLogin'", LinearLayout.class);
    target.tvUrlChange = Utils.findRequiredViewAsType(source, R.id.tv_url_change, "field 'tvUrlChange'", TextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etUrlChange = Utils.findRequiredViewAsType(source, R.id.et_url_change, "field 'etUrlChange'", EditText.class);
    target.llPasswordLogin = Utils.findRequiredViewAsType(source, R.id.ll_password_login, "field 'llPasswordLogin'", LinearLayout.class);
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_user_agreement, "field 'cbAgreement'", CheckBox.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    target.itvSecondDelete = Utils.findRequiredViewAsType(source, R.id.itv_second_delete, "field 'itvSecondDelete'", IconTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call hits the check above and throws.
    this.target = null;

    // Drops the activity's references to its views so they are not used after the binding is
    // released.
    target.btnSendsms = null;
    target.tvLoginType = null;
    target.etPhone = null;
    target.etSecondPhone = null;
    target.etCaptcha = null;
    target.tvLoginRegister = null;
    target.tvUserAagreement = null;
    target.tvPolicy = null;
    target.itvDelete = null;
    target.llCaptchaLogin = null;
    target.tvUrlChange = null;
    target.etPassword = null;
    target.etUrlChange = null;
    target.llPasswordLogin = null;
    target.cbAgreement = null;
    target.tvLogin = null;
    target.itvSecondDelete = null;
  }
}
