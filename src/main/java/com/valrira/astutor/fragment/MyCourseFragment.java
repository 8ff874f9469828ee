/*
 * Shows the user's courses in a pull-to-refresh list and reloads them from the server on several
 * triggers: a CourseUpdateEvent from the event bus, the pull gesture, an activity result with code
 * 5016, and the fragment being shown again after setReloadFlag(true). Two icons open the download
 * list and the viewing history. Every successful fetch replaces the courses field and hands it to
 * the adapter only when it is non-empty. A null or empty list instead shows the blank layout.
 */
package com.valrira.astutor.fragment;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.canyinghao.canrefresh.cjktloading.CjktRefreshView;
import com.valrira.astutor.R;
import com.valrira.astutor.activity.DownloadListActivity;
import com.valrira.astutor.activity.VideoHistoryActivity;
import com.valrira.astutor.adapter.RvMyCourseAdapter;
import com.valrira.astutor.baseclass.BaseResponse;
import com.valrira.astutor.bean.MyChapterBean;
import com.valrira.astutor.callback.HttpCallback;

import statusbar.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

import base.BaseFragment;

import retrofit2.Call;

import listener.ReloadListener;

import bus.BusEvent;
import bus.BusSubscriber;
import bus.EventDispatcher;

import event.CourseUpdateEvent;

public class MyCourseFragment extends BaseFragment implements CanRefreshLayout.OnRefreshListener,
        BusSubscriber<CourseUpdateEvent>, ReloadListener {
    @BindView(R.id.crl_refresh)
    public CanRefreshLayout crlRefresh;
    @BindView(R.id.can_refresh_header)
    public CjktRefreshView canRefreshHeader;
    @BindView(R.id.can_content_view)
    public RecyclerView rvCourse;
    @BindView(R.id.layout_blank)
    public RelativeLayout layoutBlank;
    @BindView(R.id.iv_download)
    public ImageView ivDownload;
    @BindView(R.id.iv_history)
    public ImageView ivHistory;
    @BindView(R.id.iv_blank)
    public ImageView ivBlank;
    private RvMyCourseAdapter adapter;
    /**
     * Never changed in this class, so onRefresh sends -1 just as loadData does.
     */
    private int chapterId = -1;
    /**
     * Set from outside through setReloadFlag and consumed in onHiddenChanged. Both loadData
     * callbacks clear it, so a failed load is not retried on the next show.
     */
    private boolean needReload=false;
    /**
     * The adapter is built on this list in initView, but each response replaces the field with a
     * new list. Later updates therefore reach the adapter through setData, not through this
     * reference.
     */
    private List<MyChapterBean.CourseBean> courses = new ArrayList<>();

    /**
     * Reloads with the loading dialog. The subscription lasts from initView until onDetach.
     */
    @Override
    public void onEvent(BusEvent<CourseUpdateEvent> event) {
        loadData();
    }

    @Override
    public void initListeners() {
        ivDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, DownloadListActivity.class));
            }
        });

        ivHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, VideoHistoryActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // Recolors the host activity's status bar on every view creation. onHiddenChanged repeats
        // this because hiding and showing do not recreate the view.
        StatusBarUtils.setColor(getActivity(), ContextCompat.getColor(context, R.color.theme_color));
        return inflater.inflate(R.layout.fragment_my_course, container, false);
    }

    @Override
    public void initView(View view) {
        EventDispatcher.getInstance().register(this, CourseUpdateEvent.class);
        crlRefresh.setOnRefreshListener(this);
        adapter = new RvMyCourseAdapter(context, courses);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rvCourse.setLayoutManager(layoutManager);
        rvCourse.setAdapter(adapter);
    }

    /**
     * A true flag only takes effect the next time the fragment becomes visible.
     */
    @Override
    public void setReloadFlag(boolean needReload){

        this.needReload=needReload;
    }

    @Override
    public void loadData() {
        //请求服务器数据
        showLoading("正在加载中....");
        apiService.getMyChapter(480, -1, "android").enqueue(new HttpCallback<BaseResponse<MyChapterBean>>(){
            @Override
            public void onSuccess(Call<BaseResponse<MyChapterBean>> call, BaseResponse<MyChapterBean> response) {
                // The loading dialog is dismissed in both callbacks, including on error.
                hideLoading();
                needReload=false;
                MyChapterBean myChapterBean = response.getData();
                courses=myChapterBean.getCourse();
                // With a null or empty list the adapter is not updated, so any rows it already
                // holds stay behind the blank layout.
                if (courses == null||courses.size()==0) {
                    layoutBlank.setVisibility(View.VISIBLE);
                } else {
                    layoutBlank.setVisibility(View.GONE);
                    adapter.setData(courses);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // A failed load shows the blank layout even if courses were shown before. The
                // error path of onRefresh leaves it alone.
                layoutBlank.setVisibility(View.VISIBLE);
                needReload=false;
                hideLoading();
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any request code with result 5016 triggers the reload, and super still runs afterwards
        // for every result.
        if (resultCode == 5016) {
            loadData();

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventDispatcher.getInstance().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // hidden is false when the fragment is shown again after a hide, which happens without
        // recreating the view.
        if (!hidden) {
            StatusBarUtils.setColor(getActivity(), ContextCompat.getColor(context, R.color.theme_color));
            if(needReload){
                loadData();
            }

        }
    }

    /**
     * Unlike loadData, this shows no loading dialog and leaves needReload unchanged. Both
     * callbacks end with crlRefresh.refreshComplete().
     */
    @Override
    public void onRefresh() {
        // Same request as loadData, because chapterId is still -1. The reply handling below
        // matches it apart from the dialog and the flag.
        apiService.getMyChapter(480, chapterId, "android").enqueue(new HttpCallback<BaseResponse<MyChapterBean>>() {
            @Override
            public void onSuccess(Call<BaseResponse<MyChapterBean>> call, BaseResponse<MyChapterBean> response) {
                MyChapterBean myChapterBean = response.getData();
                courses=myChapterBean.getCourse();
                if (courses == null||courses.size()==0) {
                    layoutBlank.setVisibility(View.VISIBLE);
                } else {
                    layoutBlank.setVisibility(View.GONE);
                    adapter.setData(courses);
                }
                crlRefresh.refreshComplete();
            }

            @Override
            public void onError(int code, String msg) {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                crlRefresh.refreshComplete();
            }
        });
    }
}
