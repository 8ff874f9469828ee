/*
 * Binds the views of the confirmation screen to public fields: its list, the price labels, the
 * submit button and the bottom bar. The three lifecycle hooks are empty, so the screen shows only
 * what its layout defines.
 */
package com.valrira.astutor.activity;

import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.valrira.astutor.R;
import com.valrira.astutor.baseclass.BaseActivity;
import com.valrira.astutor.view.TopBar;

/**
 * The order confirmation screen.
 */
public class ConfirmOrderActivity extends BaseActivity {
    @BindView(R.id.topbar)
    public TopBar topbar;
    @BindView(R.id.lv_confirmorder)
    public ListView lvConfirmorder;
    @BindView(R.id.tv_submitOrder)
    public TextView tvSubmitOrder;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tv_priceTotal)
    public TextView tvPriceTotal;
    @BindView(R.id.rl_bottomBar)
    public RelativeLayout rlBottomBar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_order;
    }

    @Override
    public void initView() {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void initData() {

    }
}
