/*
 * Shows the videos of one course in a vertical list and routes a tapped video to its exercises.
 * initData reads the course id and title from the intent extras and calls loadVideoDetail, whose
 * success callback refills the shared videos list and calls setupRecyclerView to attach a fresh
 * adapter and click listener. A tap compares finished questions against total questions and then
 * shows a toast, opens a review dialog, or starts the exercise screen. Both exercise screens are
 * started with request code 5008, and onActivityResult reloads the list on that code so progress
 * counts are refreshed.
 */
package com.valrira.astutor.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import statusbar.StatusBarUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrira.astutor.R;
import com.valrira.astutor.adapter.CoureseDetailAdapter;
import com.valrira.astutor.baseclass.BaseActivity;
import com.valrira.astutor.baseclass.BaseResponse;
import com.valrira.astutor.bean.VideoDetailBean;
import com.valrira.astutor.callback.HttpCallback;
import com.easefun.polyvsdk.sub.auxilliary.LogUtil;
import com.umeng.socialize.UMShareAPI;

import java.util.LinkedList;
import java.util.List;

import retrofit2.Call;

import utils.ToastUtil;

public class CourseDetailActivity extends BaseActivity {
    @BindView(R.id.rl_course_detail)
    public RecyclerView rvDetail;
    @BindView(R.id.tv_bar_title)
    public TextView tvTitle;
    private AlertDialog dialog;
    private CoureseDetailAdapter adapter;
    private String courseId;
    private String title;
    private boolean isBought;
    private String classId;
    // -1: no exercises, 0: all exercises done, 1: exercises unfinished
    private int exerciseState = -1;
    /**
     * Filled by loadVideoDetail and handed to the adapter by reference; the click listener indexes
     * it by adapter position, so it must stay in the same order as the displayed rows.
     */
    private List<VideoDetailBean.VideosBean> videos = new LinkedList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activitiy_course_detail;
    }

    @Override
    public void initView() {
        StatusBarUtils.setColor(this, Color.WHITE);
    }


    @Override
    public void setListener() {

    }

    @Override
    public void initData() {
        Intent data = getIntent();
        if (data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                // If the extras are absent, courseId and title stay null and the request in
                // loadVideoDetail still runs with a null id.
                courseId = bundle.getString("cid");
                title = bundle.getString("title");
            }
        }

        loadVideoDetail();
    }

    /**
     * Runs after each successful load, so every reload builds a new adapter over the same list and
     * registers the click listener again.
     */
    private void setupRecyclerView() {
        tvTitle.setText(title);
        adapter = new CoureseDetailAdapter(context, videos);

        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rvDetail.setLayoutManager(manager);
        rvDetail.setAdapter(adapter);

        adapter.setOnItemClickListener(new CoureseDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                final VideoDetailBean.VideosBean video = videos.get(position);
                int questionNum;
                // A null question count is treated as zero questions; a non-null value must be a
                // decimal integer string or parseInt throws.
                if (video.getQuestion_num() == null) {
                    questionNum = 0;
                } else {
                    questionNum = Integer.parseInt(video.getQuestion_num());
                }

                // Order matters: the unfinished test comes first, so a video with zero questions
                // and zero completed falls through to the no-exercise case. For example, a total
                // of 5 with 3 done gives 1, a total of 5 with 5 done gives 0, and a null total
                // gives -1.
                if (video.getComplete_question() < questionNum) {
                    //未做完题目
                    exerciseState = 1;
                } else if (questionNum == 0) {
                    //无习题
                    exerciseState = -1;
                } else {
                    exerciseState = 0;
                }

                switch (exerciseState) {
                    case -1:
                        Toast.makeText(context, "本课程暂未提供习题", Toast.LENGTH_SHORT).show();
                        break;
                    case 0:
                        openReviewDialog(video.getVid());
                        break;
                    case 1:
                        Intent intent = new Intent(context, ExerciseOnlineActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("vid", Integer.parseInt(video.getVid()));
                        bundle.putString("from","视频");
                        intent.putExtras(bundle);
                        startActivityForResult(intent, 5008);
                        break;
                }
            }
        });
    }

    private void openReviewDialog(final String vid) {
        // The content view is set only after show(), because an AlertDialog installs its own
        // layout when first shown and would replace anything set earlier.
        dialog = new AlertDialog.Builder(context).create();
        final Window window = dialog.getWindow();
        dialog.show();
        window.setContentView(R.layout.alertdialog_notitle);
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Sizes the dialog to 84% of the display width; on a 1080 px wide screen that is (int)
        // 907.2 = 907 px.
        lp.width = (int) (display.getWidth() * 0.84);
        window.setAttributes(lp);

        TextView tvInfo = window.findViewById(R.id.tv_info);
        tvInfo.setText("本节题目已全部做完，复习题目将不会获得积分");

        Button btnSure = window.findViewById(R.id.btn_sure);
        btnSure.setText("去做题");
        btnSure.setTextColor(Color.rgb(0, 183, 238));

        Button btnCancel = window.findViewById(R.id.btn_cancel);

        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ReExerciseActivity2.class);
                Bundle bundle = new Bundle();
                bundle.putString("vid",vid);
                intent.putExtras(bundle);
                // The dialog is dismissed after the activity is started; the review screen gets
                // vid as a string, unlike the exercise screen, which gets an int.
                startActivityForResult(intent,5008);
                dialog.dismiss();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    private void loadVideoDetail() {
        // The loading dialog shown here is hidden in both onError and onSuccess.
        showLoadingDialog("正在加载中...");
        Call<BaseResponse<VideoDetailBean>> call = api.getVideoDeatailData(courseId, classId, String.valueOf(480));
        call.enqueue(new HttpCallback<BaseResponse<VideoDetailBean>>() {
            @Override
            public void onError(int error_code, String error_msg) {
                hideLoadingDialog();
                ToastUtil.show(context, error_msg, Toast.LENGTH_SHORT);
            }

            @Override
            public void onSuccess(Call<BaseResponse<VideoDetailBean>> call, BaseResponse<VideoDetailBean> response) {
                VideoDetailBean detailBean = response.getData();
                videos.clear();
                videos.addAll(detailBean.getVideos());

                for (int n = 0; n < videos.size(); n++) {
                    LogUtil.d("testCourse", videos.get(n).getTitle().toString());
                }

                isBought = detailBean.getIs_buy() == 1;
                setupRecyclerView();
                hideLoadingDialog();
            }
        });

    }

    @OnClick(R.id.iv_bar_back)
    public void back() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result is passed to the sharing SDK first; then any result with request code 5008,
        // whatever its resultCode, reloads the course videos.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if(requestCode == 5008){
            loadVideoDetail();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

}
