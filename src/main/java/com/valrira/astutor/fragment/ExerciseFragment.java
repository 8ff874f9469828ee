/*
 * Shows the user's question subjects in a two-column grid and opens QuestionBankSActivity with the
 * tapped subject's id, or with -1 from the header's right-hand text. loadSubjects is the only
 * fetch path, called from loadData and again each time onVisibilityChanged reports the fragment
 * visible. It copies the response into subjectCache and then into subjects, the list the adapter
 * was built with. initView and onHiddenChanged style the status bar white with light mode, and
 * onResume sets its colour again. initListeners uses the adapter, so initView must have run first.
 */
package com.valrira.astutor.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import statusbar.StatusBarUtils;
import statusbar.StatusBarViewHelper;

import butterknife.BindView;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.valrira.astutor.R;
import com.valrira.astutor.activity.MyExerciseAdapter;
import com.valrira.astutor.activity.QuestionBankSActivity;
import com.valrira.astutor.baseclass.BaseResponse;
import com.valrira.astutor.bean.MyQuestionSubjectData;
import com.valrira.astutor.callback.HttpCallback;
import com.easefun.polyvsdk.sub.auxilliary.LogUtil;

import java.util.ArrayList;
import java.util.List;

import base.BaseFragment;

import retrofit2.Call;

import listener.VisibleAware;

public class ExerciseFragment extends BaseFragment implements VisibleAware,CanRefreshLayout.OnRefreshListener {

    public MyExerciseAdapter adapter;
    /**
     * Holds the last response, and subjects is refilled from it rather than from the response
     * directly.
     */
    public List<MyQuestionSubjectData> subjectCache=new ArrayList<>();
    /**
     * The same list object is passed to the adapter in initView and later refilled in place, and
     * click positions index into it.
     */
    public List<MyQuestionSubjectData> subjects = new ArrayList<>();

    @BindView(R.id.tv_header_right)
    public TextView tvHeaderRight;

    @BindView(R.id.rl_exercise)
    public RecyclerView rvExercise;

    @BindView(R.id.view_statusBar)
    public View viewStatusBar;

    @Override
    public void initListeners() {
        tvHeaderRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context, QuestionBankSActivity.class);
                // -1 is sent in place of a subject id when the screen is opened from the header.
                intent.putExtra("subject", -1);
                startActivity(intent);
            }
        });

        adapter.setOnItemClickListener(new MyExerciseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes subjects, which stays in step with the adapter because setData
                // is given this list after every load.
                int subject=subjects.get(position).getId();
                Intent intent=new Intent(context,QuestionBankSActivity.class);
                intent.putExtra("subject",subject);
                startActivity(intent);
            }
        });
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_exercise, container, false);
    }

    @Override
    public void loadData() {
        loadSubjects();
    }

    /**
     * Reapplies the white status bar on every change, whether the fragment is being hidden or
     * shown.
     */
    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        StatusBarViewHelper.setupStatusBarView(context,viewStatusBar,Color.WHITE);
        StatusBarUtils.setLightMode(getActivity().getWindow(),true);
    }

    @Override
    public void onResume() {
        // Runs on every resume, so the colour is set again when this fragment's activity comes
        // back to the front.
        StatusBarUtils.setColor(this.getActivity(), Color.WHITE);
        super.onResume();
    }

    @Override
    public void initView(View view) {
        StatusBarViewHelper.setupStatusBarView(context,viewStatusBar,Color.WHITE);
        StatusBarUtils.setLightMode(getActivity().getWindow(),true);
        adapter = new MyExerciseAdapter(context,subjects);
        // Two columns, so five subjects, for example, fill rows of 2, 2 and 1.
        GridLayoutManager manager = new GridLayoutManager(getActivity(),2);
        rvExercise.setLayoutManager(manager);
        rvExercise.setAdapter(adapter);
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
            // Each time the fragment becomes visible a new request is made, in addition to the one
            // from loadData.
            if (isVisible) {
                loadSubjects();
            }
    }


    @Override
    public void onRefresh() {

    }

    public void loadSubjects(){
        // The indicator is hidden in both the error and success callbacks.
        showLoading("正在加载中...");
        apiService.getQuestionSubejects().enqueue(new HttpCallback<BaseResponse<List<MyQuestionSubjectData>>>() {
            @Override
            public void onError(int code, String message) {
                hideLoading();
                Toast.makeText(context,message,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call<BaseResponse<List<MyQuestionSubjectData>>> call, BaseResponse<List<MyQuestionSubjectData>> response) {
                subjectCache.clear();
                subjectCache.addAll(response.getData());
                // replace rather than append, so repeated loads don't duplicate entries
                subjects.clear();
                subjects.addAll(subjectCache);
                LogUtil.d("ExerciseFragment",subjects.toString());
                // Logs each subject's getSubject() value on its own line after logging the whole
                // list.
                for (int i=0;i<subjects.size();i++){
                    LogUtil.d("ExerciseFragment",subjects.get(i).getSubject().toString());
                }
                adapter.setData(subjects);
                hideLoading();
            }
        });
    }
}
