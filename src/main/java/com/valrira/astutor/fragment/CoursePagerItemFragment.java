/*
 * Shows the user's courses for one module in a pull-to-refresh list, fetched from the server once
 * the page becomes visible. newInstance stores the module number in the arguments, and onCreate
 * reads it back. Both loadData and onRefresh then send the same getMyChapter request with that
 * number. The loaded flag ties these together: it is cleared before a request, set only on
 * success, and checked in setUserVisibleHint, so a visible page fetches until a load has
 * succeeded. reload and an activity result code of 5016 clear the flag to force a new fetch.
 */
package com.valrira.astutor.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.valrira.astutor.R;
import com.valrira.astutor.adapter.RvMyCourseAdapter;
import com.valrira.astutor.baseclass.BaseResponse;
import com.valrira.astutor.bean.MyChapterBean;
import com.valrira.astutor.callback.HttpCallback;

import java.util.ArrayList;
import java.util.List;

import base.BaseFragment;

import retrofit2.Call;

public class CoursePagerItemFragment extends BaseFragment implements CanRefreshLayout.OnRefreshListener {

    private RvMyCourseAdapter adapter;


    /**
     * Replaced by the list from each successful response, and an empty list shows layoutBlank.
     */
    private List<MyChapterBean.CourseBean> courses = new ArrayList<>();
    private boolean loaded = false;

    @BindView(R.id.can_content_view)
    public RecyclerView rvCourse;


    @BindView(R.id.layout_blank)
    public FrameLayout layoutBlank;

    @BindView(R.id.crl_refresh)
    public CanRefreshLayout crlRefresh;


    /**
     * The module number travels in the arguments Bundle under the key "module", which onCreate
     * reads back.
     */
    public static CoursePagerItemFragment newInstance(int module) {
        CoursePagerItemFragment fragment = new CoursePagerItemFragment();
        Bundle args = new Bundle();
        args.putInt("module", module);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_course_list, container, false);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initView(View view) {
        crlRefresh.setOnRefreshListener(this);
        adapter = new RvMyCourseAdapter(context, courses);
        LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        rvCourse.setLayoutManager(manager);
        rvCourse.setAdapter(adapter);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Fetches only when becoming visible before any successful load. Every other change,
        // including becoming hidden, just hides the loading indicator.
        if (!loaded && isVisibleToUser) {
            loadData();
        } else {
            hideLoading();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    /**
     * Clearing loaded first is what makes the call below fetch again, since setUserVisibleHint
     * skips loadData once loaded is true.
     */
    public void reload() {
        loaded = false;
        setUserVisibleHint(true);
    }

    /**
     * Stays -1 when the fragment has no arguments, and -1 is then sent in the request.
     */
    private int module = -1;

    @Override
    public void loadData() {
        // Does nothing before the view exists or while the page is not visible. loaded is then
        // left false, so a later setUserVisibleHint(true) tries again.
        if (rootView != null && getUserVisibleHint()) {
            loaded = false;
            showLoading("努力加载中...");
            apiService.getMyChapter(480,module,"android").enqueue(new HttpCallback<BaseResponse<MyChapterBean>>() {
                @Override
                public void onSuccess(Call<BaseResponse<MyChapterBean>> call, BaseResponse<MyChapterBean> response) {
                    courses = response.getData().getCourse();
                    adapter.setData(courses);
                    // An empty course list gives getItemCount() of 0 and makes layoutBlank
                    // VISIBLE; any courses hide it with GONE.
                    layoutBlank.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                    loaded = true;
                    hideLoading();
                }

                // loaded stays false on error, so the next time the page becomes visible the
                // request is repeated.
                @Override
                public void onError(int code, String message) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    hideLoading();
                }
            });



        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result with code 5016 forces a fresh fetch, whatever the requestCode was.
        if (resultCode == 5016) {
            loaded = false;
            setUserVisibleHint(true);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@NonNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            module = bundle.getInt("module");
        }


    }

    /**
     * Unlike loadData, this ignores visibility and shows no loading dialog. Both branches end the
     * pull gesture through refreshComplete.
     */
    @Override
    public void onRefresh() {

        apiService.getMyChapter(480,module,"android").enqueue(new HttpCallback<BaseResponse<MyChapterBean>>() {
            @Override
            public void onError(int code, String message) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                crlRefresh.refreshComplete();
            }

            @Override
            public void onSuccess(Call<BaseResponse<MyChapterBean>> call, BaseResponse<MyChapterBean> response) {
                courses = response.getData().getCourse();
                adapter.setData(courses);
                layoutBlank.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                loaded = true;
                crlRefresh.refreshComplete();
            }
        });
    }
}
