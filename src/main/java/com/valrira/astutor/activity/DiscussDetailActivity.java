/*
 * Binds the views of the discussion screen: the refreshable comment list, the comment input with
 * its send button, and the face picker with its pager and dot row. The lifecycle hooks are empty,
 * so no data loads and no listeners are set here.
 */
package com.valrira.astutor.activity;

import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.valrira.astutor.R;
import com.valrira.astutor.baseclass.BaseActivity;
import com.valrira.astutor.view.IconTextView;
import com.valrira.astutor.view.TopBar;

/**
 * A discussion with its comments and the comment input.
 */
public class DiscussDetailActivity extends BaseActivity {
    @BindView(R.id.ll_rootview)
    public RelativeLayout rootView;
    @BindView(R.id.can_content_view)
    public ListView lvNormalDiscuss;
    @BindView(R.id.crl_refresh)
    public CanRefreshLayout refreshLayout;
    @BindView(R.id.et_discuss)
    public EditText etDiscuss;
    @BindView(R.id.topbar)
    public TopBar topbar;
    @BindView(R.id.tv_send_comment)
    public TextView tvSendComment;
    @BindView(R.id.icon_face)
    public IconTextView iconFace;
    @BindView(R.id.face_viewpager)
    public ViewPager faceViewpager;
    @BindView(R.id.face_dots_container)
    public LinearLayout faceDotsContainer;
    @BindView(R.id.ll_face_container)
    public LinearLayout llFaceContainer;
    @BindView(R.id.layout_input)
    public LinearLayout layoutInput;

    @Override
    public int getLayoutId() {
        return R.layout.activity_discuss_detail;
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
