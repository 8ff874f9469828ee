/*
 * Fetches the subject list and builds one page per subject, each a CoursePagerItemFragment made
 * from that subject's id. The adapter is set only inside onSuccess, so the pager stays empty until
 * the reply comes back. A failure shows the message as a toast.
 */
package com.valrira.astutor.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.Toast;

import com.valrira.astutor.R;
import com.valrira.astutor.baseclass.BaseActivity;
import com.valrira.astutor.baseclass.BaseResponse;
import com.valrira.astutor.bean.MyQuestionSubjectData;
import com.valrira.astutor.callback.HttpCallback;
import com.valrira.astutor.fragment.CoursePagerItemFragment;

import java.util.List;

import retrofit2.Call;

/**
 * The user's courses, one page per subject of the server's subject list.
 */
public class CoursePagerActivity extends BaseActivity {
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
        api.getQuestionSubejects().enqueue(new HttpCallback<BaseResponse<List<MyQuestionSubjectData>>>() {
            @Override
            public void onSuccess(Call<BaseResponse<List<MyQuestionSubjectData>>> call, BaseResponse<List<MyQuestionSubjectData>> response) {
                // Captured as final so that the adapter reads this same list for both the page
                // count and each page.
                final List<MyQuestionSubjectData> subjects = response.getData();
                vpPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                    @Override
                    public Fragment getItem(int position) {
                        // Pages follow the order of the server list: position n gets the id of the
                        // n-th subject.
                        return CoursePagerItemFragment.newInstance(subjects.get(position).getId());
                    }

                    @Override
                    public int getCount() {
                        return subjects.size();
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
