/*
 * Tests pager screens whose subject pages load from the backend only when they are shown. The page
 * helper moves the ViewPager to a position and idles the looper so the fragment gets attached. It
 * then finds the fragment by the tag FragmentPagerAdapter gives it. The first test checks that
 * only the shown page loads, that empty and filled pages toggle the blank layout, and that a
 * result code makes a page load again. The second checks the module and free course pages of one
 * subject, and that a row opens course detail.
 */
package com.valrira.astutor.activity;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.valrira.astutor.Backend;
import com.valrira.astutor.R;
import com.valrira.astutor.fragment.CourseListItemFragment;
import com.valrira.astutor.fragment.CoursePagerItemFragment;
import com.valrira.astutor.fragment.FreeCourseListItemFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CoursePagesTest {
    @Rule
    public Backend backend = new Backend();

    private static Fragment page(FragmentActivity host, int position) {
        ViewPager pager = (ViewPager) host.findViewById(R.id.vp_pager);
        pager.setCurrentItem(position);
        shadowOf(Looper.getMainLooper()).idle();
        // FragmentPagerAdapter tags each page as android:switcher plus the pager id plus the
        // position; the lookup returns null for a page that was never created.
        return host.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_pager + ":" + position);
    }

    @Test
    public void subjectPagesLoadWhenShown() throws Exception {
        backend.login("13800138000", "123456");
        final FragmentActivity host = Robolectric.buildActivity(CoursePagerActivity.class).setup().get();
        Backend.await(() -> ((ViewPager) host.findViewById(R.id.vp_pager)).getAdapter() != null);
        final CoursePagerItemFragment math = (CoursePagerItemFragment) page(host, 0);
        Backend.await(() -> math.isLoaded());
        assertEquals(1, math.rvCourse.getAdapter().getItemCount());
        // The next page already exists because ViewPager keeps one page on each side of the
        // current one, yet it must not load until it is shown.
        final CoursePagerItemFragment physics = (CoursePagerItemFragment) host.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_pager + ":1");
        assertFalse(physics.isLoaded());
        page(host, 1);
        Backend.await(() -> physics.isLoaded());
        assertEquals(View.GONE, physics.layoutBlank.getVisibility());
        final CoursePagerItemFragment chemistry = (CoursePagerItemFragment) page(host, 2);
        Backend.await(() -> chemistry.isLoaded());
        assertEquals(View.VISIBLE, chemistry.layoutBlank.getVisibility());

        // Result code 5016 marks the page as stale: it must drop its loaded state at once and then
        // fetch again.
        chemistry.onActivityResult(0, 5016, null);
        assertFalse(chemistry.isLoaded());
        Backend.await(() -> chemistry.isLoaded());
    }

    @Test
    public void moduleAndFreePagesListSubjectCourses() throws Exception {
        // No login happens here, so these lists load with the empty session the rule set up.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseListActivity.class).putExtra("subject", 2);
        final FragmentActivity host = Robolectric.buildActivity(CourseListActivity.class, intent).setup().get();
        Backend.await(() -> ((ViewPager) host.findViewById(R.id.vp_pager)).getAdapter() != null);
        CourseListItemFragment mechanics = (CourseListItemFragment) page(host, 0);
        // No await is used: the module rows are expected as soon as the page is attached.
        assertEquals(2, mechanics.rvModuleCourse.getAdapter().getItemCount());
        MainActivityTest.clickRow(mechanics.rvModuleCourse, 1);
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The cid extra is read as a String; the second row carries 202.
        assertEquals("202", detail.getStringExtra("cid"));
        FreeCourseListItemFragment free = (FreeCourseListItemFragment) page(host, 2);
        assertEquals(2, free.rvFreeCourse.getAdapter().getItemCount());
    }
}
