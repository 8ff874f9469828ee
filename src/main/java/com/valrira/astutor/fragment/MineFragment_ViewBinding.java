/*
 * Wires the views of the personal page layout into a MineFragment and later releases them. The
 * constructor looks up each view id under the given root and stores it in the matching fragment
 * field, and unbind sets those same fields back to null.
 */
package com.valrira.astutor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.astutor.R;
import com.valrira.astutor.view.PersonalItemView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.internal.Utils;

/**
 * As an Unbinder, it lets the owner release every bound view with one call, without knowing the
 * field list.
 */
public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * Must run on the UI thread, with source being the inflated root that holds every id below. Each
   * lookup is required, so a missing id or a view of the wrong class throws, naming the field from
   * the string argument.
   */
  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    target.ivSetting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvUserNick = Utils.findRequiredViewAsType(source, R.id.tv_user_nick, "field 'tvUserNick'", TextView.class);
    target.llWallet = Utils.findRequiredViewAsType(source, R.id.ll_wallet, "field 'llWallet'", LinearLayout.class);
    target.llMyOrder = Utils.findRequiredViewAsType(source, R.id.ll_my_order, "field 'llMyOrder'", LinearLayout.class);
    target.llShoppingCart = Utils.findRequiredViewAsType(source, R.id.ll_shopping_cart, "field 'llShoppingCart'", LinearLayout.class);
    target.ivMyCourse = Utils.findRequiredViewAsType(source, R.id.iv_my_course, "field 'ivMyCourse'", ImageView.class);
    target.rlMyCourse = Utils.findRequiredViewAsType(source, R.id.rl_my_course, "field 'rlMyCourse'", RelativeLayout.class);
    target.ivQuestionBank = Utils.findRequiredViewAsType(source, R.id.iv_question_bank, "field 'ivQuestionBank'", ImageView.class);
    target.rlQuestionBank = Utils.findRequiredViewAsType(source, R.id.rl_question_bank, "field 'rlQuestionBank'", RelativeLayout.class);
    target.ivInvite = Utils.findRequiredViewAsType(source, R.id.iv_invite, "field 'ivInvite'", ImageView.class);
    target.rlInvite = Utils.findRequiredViewAsType(source, R.id.rl_invite, "field 'rlInvite'", RelativeLayout.class);
    target.pivAccountSafe = Utils.findRequiredViewAsType(source, R.id.piv_account_safe, "field 'pivAccountSafe'", PersonalItemView.class);
    target.pivCustomService = Utils.findRequiredViewAsType(source, R.id.piv_custom_service, "field 'pivCustomService'", PersonalItemView.class);
    target.pivClearCache = Utils.findRequiredViewAsType(source, R.id.piv_clear_cache, "field 'pivClearCache'", PersonalItemView.class);
    target.pivAbout = Utils.findRequiredViewAsType(source, R.id.piv_about, "field 'pivAbout'", PersonalItemView.class);
    // The pivLogOut field reads the piv_login_out id, so renaming either side means changing both.
    target.pivLogOut = Utils.findRequiredViewAsType(source, R.id.piv_login_out, "field 'pivLogOut'", PersonalItemView.class);
    target.pivFeedback = Utils.findRequiredViewAsType(source, R.id.piv_feedback, "field 'pivFeedback'", PersonalItemView.class);
  }

  /**
   * Overrides must call super so that these fields still get cleared.
   */
  @CallSuper
  @Override public void unbind() {
    MineFragment target = this.target;
    // A second call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that no reference to the fragment remains after this returns.
    this.target = null;

    // Once these are nulled, fragment code that still runs must not touch these views, and the
    // released view tree can be garbage collected.
    target.ivSetting = null;
    target.ivAvatar = null;
    target.tvUserNick = null;
    target.llWallet = null;
    target.llMyOrder = null;
    target.llShoppingCart = null;
    target.ivMyCourse = null;
    target.rlMyCourse = null;
    target.ivQuestionBank = null;
    target.rlQuestionBank = null;
    target.ivInvite = null;
    target.rlInvite = null;
    target.pivAccountSafe = null;
    target.pivCustomService = null;
    target.pivClearCache = null;
    target.pivAbout = null;
    target.pivLogOut = null;
    target.pivFeedback = null;
  }
}
