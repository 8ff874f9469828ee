/*
 * Requests the data of the subject named by the int extra "subject", which is -1 when the extra is
 * absent. When the reply arrives, installs a pager adapter over it: pages 0 to modules-1 each show
 * one module, and one extra last page shows the free courses. An error is shown as a toast and
 * leaves the pager empty.
 */
package com.valrira.astutor.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.Toast;

import com.valrira.astutor.R;
import com.valrira.astutor.baseclass.BaseActivity;
import com.valrira.astutor.baseclass.BaseResponse;
import com.valrira.astutor.bean.SubjectData;
import com.valrira.astutor.callback.HttpCallback;
import com.valrira.astutor.fragment.CourseListItemFragment;
import com.valrira.astutor.fragment.FreeCourseListItemFragment;

import retrofit2.Call;

/**
 * The chapters of the subject in the int extra "subject": one page per module, then the free
 * courses.
 */
public class CourseListActivity extends BaseActivity {
    private ViewPager vpPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_view_pager;
    }

    @Override
    public void initView() {
        vpPager = findViewById(R.id.vp_pager);
    }

    @Override
    public void setListener() {

    }

    @Override
    public void initData() {
        // The request is asynchronous, so the pager has no adapter until onSuccess runs.
        api.getSubjectData(getIntent().getIntExtra("subject", -1)).enqueue(new HttpCallback<BaseResponse<SubjectData>>() {
            @Override
            public void onSuccess(Call<BaseResponse<SubjectData>> call, BaseResponse<SubjectData> response) {
                final SubjectData data = response.getData();
                vpPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                    @Override
                    public Fragment getItem(int position) {
                        // Example: with 3 modules, positions 0 to 2 get a CourseListItemFragment
                        // and position 3 gets the free list.
                        if (position < data.getModules().size()) {
                            CourseListItemFragment fragment = new CourseListItemFragment();
                            fragment.setModule(data.getModules().get(position));
                            return fragment;
                        }
                        FreeCourseListItemFragment fragment = new FreeCourseListItemFragment();
                        fragment.setFreeList(data.getFree());
                        return fragment;
                    }

                    @Override
                    public int getCount() {
                        // The +1 is the free-courses page, so a subject with no modules still
                        // shows one page.
                        return data.getModules().size() + 1;
                    }
                });
            }

            @Override
            public void onError(int code, String message) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
