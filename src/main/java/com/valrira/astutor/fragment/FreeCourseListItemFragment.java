/*
 * Shows a given list of free courses in a vertical RecyclerView. The list must be set through
 * setFreeList before initView runs, because the adapter receives the list at that point; a later
 * setFreeList only replaces the field and never reaches the adapter.
 */
package com.valrira.astutor.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.valrira.astutor.R;
import com.valrira.astutor.adapter.RvFreeCourseAdapter;
import com.valrira.astutor.bean.SubjectData;

import java.util.List;

import base.BaseFragment;

public class FreeCourseListItemFragment extends BaseFragment {


    @BindView(R.id.rv_free_course)
    public RecyclerView rvFreeCourse;
    private List<SubjectData.FreeBean> freeList;
    private RvFreeCourseAdapter freeAdapter;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_free_course_list_layout, container, false);

    }

    @Override
    public void initView(View view) {
        // freeList is null here unless setFreeList was called earlier.
        freeAdapter = new RvFreeCourseAdapter(context,freeList);
        LinearLayoutManager flm = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rvFreeCourse.setLayoutManager(flm);
        rvFreeCourse.setAdapter(freeAdapter);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void loadData() {

    }

    public void setFreeList(List<SubjectData.FreeBean> freeList) {
        this.freeList = freeList;
    }
}
