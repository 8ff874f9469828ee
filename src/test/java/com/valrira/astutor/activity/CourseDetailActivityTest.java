/*
 * Drives the course detail screen for a logged-in user against the backend. Once its three video
 * rows have loaded, each row's tap is checked against that video's exercise state. The third row
 * only toasts that there are no exercises. The second opens online exercises for a result. The
 * first asks in a dialog before opening the re-exercise screen. Stopping the server and then
 * feeding a result back checks that a failed reload is still reported by a toast.
 */
package com.valrira.astutor.activity;

import android.app.Dialog;
import android.content.Intent;

import com.valrira.astutor.Backend;
import com.valrira.astutor.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CourseDetailActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void videoTapFollowsItsExerciseState() throws Exception {
        backend.login("13800138000", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class)
                .putExtra("cid", "201").putExtra("title", "牛顿运动定律");
        final CourseDetailActivity activity = Robolectric.buildActivity(CourseDetailActivity.class, intent).setup().get();
        Backend.await(() -> activity.rvDetail.getAdapter() != null && activity.rvDetail.getAdapter().getItemCount() == 3);
        assertEquals("牛顿运动定律", activity.tvTitle.getText().toString());

        // clickRow lays out the list first, so the view holder for the row exists before it is
        // clicked.
        MainActivityTest.clickRow(activity.rvDetail, 2);
        assertEquals("本课程暂未提供习题", ShadowToast.getTextOfLatestToast());

        MainActivityTest.clickRow(activity.rvDetail, 1);
        ShadowActivity.IntentForResult online = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ExerciseOnlineActivity.class.getName(), online.intent.getComponent().getClassName());
        // vid arrives as an int for online exercise but as a String for re-exercise below, so each
        // one is read with its matching getter.
        assertEquals(2002, online.intent.getIntExtra("vid", 0));
        // 5008 is the request code this screen is expected to use when starting online exercises.
        assertEquals(5008, online.requestCode);

        MainActivityTest.clickRow(activity.rvDetail, 0);
        Dialog review = ShadowDialog.getLatestDialog();
        review.findViewById(R.id.btn_sure).performClick();
        ShadowActivity.IntentForResult again = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ReExerciseActivity2.class.getName(), again.intent.getComponent().getClassName());
        assertEquals("2001", again.intent.getStringExtra("vid"));

        // With the server down, the reload that the result triggers must fail. Resetting toasts
        // first makes await wait for a new toast rather than the earlier one.
        backend.server.stop();
        ShadowToast.reset();
        // The captured online intent is handed back with result code 0, which runs the activity's
        // result handling.
        shadowOf(activity).receiveResult(online.intent, 0, null);
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        // The back button in the bar must finish the screen.
        activity.findViewById(R.id.iv_bar_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
