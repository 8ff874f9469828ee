/*
 * Inflates fragment_mine and exposes its widgets as public ButterKnife-bound fields: a header,
 * three LinearLayout shortcuts, three entries bound as an image and a layout, and a column of
 * PersonalItemView rows. Its hooks hold no logic, so any behaviour comes from code that uses these
 * fields.
 */
package com.valrira.astutor.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.valrira.astutor.R;
import com.valrira.astutor.view.PersonalItemView;

import base.BaseFragment;

/**
 * The mine tab: the account's entries.
 */
public class MineFragment extends BaseFragment {
    /**
     * These fields stay null until ButterKnife binds this fragment against the inflated layout.
     */
    @BindView(R.id.iv_setting)
    public ImageView ivSetting;
    @BindView(R.id.iv_avatar)
    public ImageView ivAvatar;
    @BindView(R.id.tv_user_nick)
    public TextView tvUserNick;
    @BindView(R.id.ll_wallet)
    public LinearLayout llWallet;
    @BindView(R.id.ll_my_order)
    public LinearLayout llMyOrder;
    @BindView(R.id.ll_shopping_cart)
    public LinearLayout llShoppingCart;
    /**
     * Each of these entries is bound twice, as an ImageView and as a RelativeLayout, so callers
     * can reach whichever one they need.
     */
    @BindView(R.id.iv_my_course)
    public ImageView ivMyCourse;
    @BindView(R.id.rl_my_course)
    public RelativeLayout rlMyCourse;
    @BindView(R.id.iv_question_bank)
    public ImageView ivQuestionBank;
    @BindView(R.id.rl_question_bank)
    public RelativeLayout rlQuestionBank;
    @BindView(R.id.iv_invite)
    public ImageView ivInvite;
    @BindView(R.id.rl_invite)
    public RelativeLayout rlInvite;
    @BindView(R.id.piv_account_safe)
    public PersonalItemView pivAccountSafe;
    @BindView(R.id.piv_custom_service)
    public PersonalItemView pivCustomService;
    @BindView(R.id.piv_clear_cache)
    public PersonalItemView pivClearCache;
    @BindView(R.id.piv_about)
    public PersonalItemView pivAbout;
    /**
     * pivLogOut binds R.id.piv_login_out, so look for that id in the layout.
     */
    @BindView(R.id.piv_login_out)
    public PersonalItemView pivLogOut;
    @BindView(R.id.piv_feedback)
    public PersonalItemView pivFeedback;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // With attachToRoot false, container only lends layout parameters, and the view is
        // returned unattached.
        return inflater.inflate(R.layout.fragment_mine, container, false);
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
