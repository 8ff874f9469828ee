/*
 * Shows a scrollable page with a banner and a vertical list of courses for one subject, plus a
 * header button that opens a popup list for picking the subject. Loading the page, becoming
 * visible again and picking a subject all end in loadChapters, which requests the page held in
 * currentPage and hands the response's course list to the adapter. Each page load and each return
 * to visible also fetches the user's profile, stores it, may show a once-a-day task dialog and
 * sets the unread-message dot on the host MainActivity. initView must run before initListeners and
 * showPop, since it builds the popup, its list and its adapter that they use.
 */
package com.valrira.astutor.fragment;

import android.graphics.Color;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.valrira.astutor.R;
import com.valrira.astutor.activity.MainActivity;
import com.valrira.astutor.activity.RvFindCourseAdapter;
import com.valrira.astutor.baseclass.BaseResponse;
import com.valrira.astutor.bean.ChapterData;
import com.valrira.astutor.bean.PersonalBean;
import com.valrira.astutor.callback.HttpCallback;
import com.valrira.astutor.utils.dialog.DialogHelper;

import java.util.ArrayList;
import java.util.List;

import statusbar.StatusBarViewHelper;
import statusbar.StatusBarUtils;

import adapter.SubjectPopupAdapter;

import base.BaseFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import listener.VisibleAware;

import utils.DateUtils;
import utils.DensityUtils;
import utils.ImageLoader;
import utils.ScreenUtils;

import storage.SpUtils;

public class FindFragment extends BaseFragment implements VisibleAware, CanRefreshLayout.OnRefreshListener {


    @BindView(R.id.rl_header_right)
    public RelativeLayout rlChangeSub;
    @BindView(R.id.tv_header_right)
    public TextView tvChangeSub;

    @BindView(R.id.iv_find_banner)
    public ImageView banner;

    /**
     * Backs the adapter at first; loadChapters later replaces this reference with each response's
     * list and passes the new list to the adapter.
     */
    private List<ChapterData.CourseBean> courseList = new ArrayList<>();
    private RvFindCourseAdapter courseAdapter;
    private PopupWindow popupWindow;
    private SubjectPopupAdapter subjectAdapter;
    /**
     * Filled from the subjectFilter string array; index i is the label shown for popup row i and
     * written into the header when that row is picked.
     */
    private String[] subjectNames;
    @BindView(R.id.rl_find)
    public RecyclerView rlCourse;
    @BindView(R.id.nsv_find_main)
    public NestedScrollView scrollView;
    @BindView(R.id.view_find_mask)
    public View mask;
    @BindView(R.id.view_statusBar)
    public View viewStatusBar;
    private ListView subjectListView;
    /**
     * Page number sent with the chapter request; only the subject list listener changes it.
     */
    private int currentPage = 2;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_find, container, false);
    }

    @Override
    public void loadData() {
        // Both this call and loadInitialChapters show the indicator; only the chapter callbacks
        // hide it, and the profile callback never does.
        showLoading("正在加载中....");
        loadPersonalInfo();
        loadInitialChapters();
    }

    @Override
    public void initListeners() {
        subjectListView.setOnItemClickListener(new AdapterView.OnItemClickListener() { /*科目选择*/
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Marks the row, renames the header and closes the popup before the request
                // starts, so the header already shows the new subject while its courses load.
                subjectAdapter.select(position);
                tvChangeSub.setText(subjectNames[position]);
                popupWindow.dismiss();
                // Maps the row to the page to request: rows 0 to 4 give pages 1 to 5, row 5 gives
                // 9 and row 6 gives 7. Any other row still changes the label and closes the popup
                // but loads nothing and keeps currentPage.
                switch (position) {
                    case 0:
                        currentPage = 1;
                        showLoading("正在加载中...");
                        loadChapters(currentPage);
                        break;
                    case 1:
                        currentPage = 2;
                        showLoading("正在加载中...");
                        loadChapters(currentPage);
                        break;
                    case 2:
                        currentPage = 3;
                        showLoading("正在加载中...");
                        loadChapters(currentPage);
                        break;
                    case 3:
                        currentPage = 4;
                        showLoading("正在加载中...");
                        loadChapters(currentPage);
                        break;
                    case 4:
                        currentPage = 5;
                        showLoading("正在加载中...");
                        loadChapters(currentPage);
                        break;
                    case 5:
                        currentPage = 9;
                        showLoading("正在加载中...");
                        loadChapters(currentPage);
                        break;
                    case 6:
                        currentPage = 7;
                        showLoading("正在加载中...");
                        loadChapters(currentPage);
                        break;
                }
            }
        });
        rlCourse.setOnClickListener(new View.OnClickListener() { /*课程点击*/
            @Override
            public void onClick(View view) {
            }
        });

    }

    @Override
    public void initView(View view) {
        //设置statusBar
        StatusBarViewHelper.setupStatusBarView(context, viewStatusBar, Color.WHITE);
        StatusBarUtils.setLightMode(getActivity().getWindow(), true);
        courseAdapter = new RvFindCourseAdapter(context, courseList);
        LinearLayoutManager flm = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rlCourse.setLayoutManager(flm);
        rlCourse.setAdapter(courseAdapter);
        // Turned off so the list moves with the enclosing NestedScrollView as one page instead of
        // scrolling on its own.
        rlCourse.setNestedScrollingEnabled(false);
        ImageLoader.getInstance().load(R.drawable.find_banner_temp, banner);
        // initListeners and showPop use subjectListView, subjectAdapter and popupWindow, which
        // exist only after this call.
        initSubjectPopup();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Called on both hide and show; each call applies the white status bar and light mode
        // again.
        StatusBarViewHelper.setupStatusBarView(context, viewStatusBar, Color.WHITE);
        StatusBarUtils.setLightMode(getActivity().getWindow(), true);
    }

    /**
     * Runs on every change to visible. The list request uses currentPage, the page of the subject
     * picked last.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        if (visible) {
            loadPersonalInfo();
            loadInitialChapters();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRefresh() {
    }

    @OnClick(R.id.tv_header_right)
    public void showPop() {
        // A tap while the popup is open does not show it a second time.
        if (!popupWindow.isShowing()) {
            // Tints the mask behind the popup; the popup's dismiss listener makes it transparent
            // again.
            mask.setBackgroundColor(Color.parseColor("#79f3f3f3"));
            // Anchored at the top right of the window: 15 dp in from the right edge and 60 dp plus
            // the status bar height down from the top.
            popupWindow.showAtLocation(mask, Gravity.TOP | Gravity.RIGHT, DensityUtils.dp2px(context, 15.0F), DensityUtils.dp2px(context, 60.0F) + ScreenUtils.getStatusBarHeight(context));
        }
    }


    /*个人信息：未读消息小红点、任务完成弹框*/
    private void loadPersonalInfo() {
        apiService.getPersonal().enqueue(new HttpCallback<BaseResponse<PersonalBean>>() {
            @Override
            public void onSuccess(Call<BaseResponse<PersonalBean>> call, BaseResponse<PersonalBean> response) {
                PersonalBean data = response.getData();
                // The whole profile is saved under USER_DATA on each success, before any of the
                // checks below.
                SpUtils.putObject(context, "USER_DATA", data);
                PersonalBean.TaskBean task = data.getTask();
                // Shows the task dialog only when a task exists, its count parsed as an integer is
                // above 1, and today differs from the day stored under
                // SHOW_TASKSUC_DIALOG_LASTDAY. Storing today right after showing limits the dialog
                // to once per day value: a count of "3" on a new day shows it, and a later
                // response that same day does not.
                if (task != null && Integer.parseInt(task.getCount()) > 1
                        && DateUtils.getToday() != SpUtils.getInt(context, "SHOW_TASKSUC_DIALOG_LASTDAY")) {
                    DialogHelper dialogHelper = new DialogHelper(context);
                    dialogHelper.showTaskSuccessDialog(Integer.parseInt(task.getCount()), Integer.parseInt(task.getCredits()));
                    SpUtils.putInt(context, "SHOW_TASKSUC_DIALOG_LASTDAY", DateUtils.getToday());

                }
                // Any nonzero unread count shows the dot and zero hides it; the host activity is
                // cast to MainActivity, so this fragment needs that host.
                if (data.getUnread() != 0) {
                    ((MainActivity) getActivity()).showMessageDot();
                } else {
                    ((MainActivity) getActivity()).hideMessageDot();
                }

            }

            @Override
            public void onError(int error_code, String message) {

            }
        });
    }

    /**
     * Requests currentPage. Until a subject is picked that is page 2, the page of subject case 1,
     * which the header names at first.
     */
    private void loadInitialChapters() {
        showLoading("正在加载中...");
        loadChapters(currentPage);
    }


    private void loadChapters(int subjectPage) {

        // Uses a plain Retrofit Callback rather than HttpCallback, so this method handles a
        // missing body or missing data itself, below.
        apiService.getChapterData(subjectPage, -1, -1, -1, -2, "android").enqueue(new Callback<BaseResponse<ChapterData>>() {
            @Override
            public void onResponse(Call<BaseResponse<ChapterData>> call, final Response<BaseResponse<ChapterData>> response) {
                // An error status has no body and an error code no data: the list stays as it is.
                if (response.body() == null || response.body().getData() == null) {
                    hideLoading();
                    return;
                }
                ChapterData chapterData = response.body().getData();
                // courseList is replaced by the response's list. A null list counts as empty, so
                // the adapter never keeps showing the previous subject's courses.
                courseList = chapterData.getCourse();

                if (courseList == null) {
                    courseList = new ArrayList<>();
                }
                courseAdapter.updateData(courseList);
                // The indicator is cleared whenever a response arrives.
                hideLoading();
            }

            @Override
            public void onFailure(Call<BaseResponse<ChapterData>> call, Throwable t) {
                // On a network or processing failure the indicator is cleared, the list is left as
                // it was and the throwable's text is shown.
                hideLoading();
                Toast.makeText(context, t.toString(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    private void initSubjectPopup() {
        // Inflated without a parent, since the PopupWindow becomes the view's container.
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_find_subjectpick, null);
        subjectListView = popView.findViewById(R.id.listview_subject);
        subjectNames = getResources().getStringArray(R.array.subjectFilter);
        subjectAdapter = new SubjectPopupAdapter(subjectNames, context);
        subjectListView.setAdapter(subjectAdapter);
        // Sized to its content; the last argument already makes it focusable, and the next line
        // sets that again.
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        // With focus and outside touch both on, a touch outside the popup closes it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Runs whichever way the popup closes, by picking a row or by touching outside, so
                // the mask clears in either case.
                mask.setBackgroundColor(Color.parseColor("#00000000"));
            }
        });
    }


}
