/*
 * Shows one module's chapters as a vertical list. The caller hands the module in through
 * setModule, and initView builds an adapter over that module's chapter list and attaches it to the
 * bound RecyclerView.
 */
package com.valrira.astutor.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.valrira.astutor.R;
import com.valrira.astutor.adapter.RvModuleCourseAdapter;
import com.valrira.astutor.bean.SubjectData;

import base.BaseFragment;

/**
 * 总章节列表中的单元条目
 */
public class CourseListItemFragment extends BaseFragment {

    private SubjectData.ModulesBean module;
    private RvModuleCourseAdapter adapter;


    @BindView(R.id.rv_module_course)
    public RecyclerView rvModuleCourse;


    /**
     * Must be called before initView runs, because initView reads module.getChapters() with no
     * null check.
     */
    public void setModule(SubjectData.ModulesBean module) {
        this.module = module;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_course_list_layout, container, false);
    }


    @Override
    public void initView(View view) {
        // The rows come only from the module set beforehand, and loadData makes no request.
        adapter=new RvModuleCourseAdapter(context,module.getChapters());
        LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        rvModuleCourse.setLayoutManager(manager);
        rvModuleCourse.setAdapter(adapter);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void loadData() {

    }
}
