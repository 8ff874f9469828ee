/*
 * Drives the main screen's four tabs against the backend. open builds MainActivity through setup,
 * and tab switches tabs and finds the attached fragment by class. clickRow lays out a RecyclerView
 * and clicks one row. answering swaps in a throwaway HTTP server that gives one fixed reply. The
 * tests cover the discover course list and message dot, subject switching through the popup, empty
 * and failing replies, the daily task dialog for a new user, refreshing and reloading my courses,
 * the exercise subjects, and view binding on the mine tab. close takes any opened activity through
 * pause, stop and destroy after each test.
 */
package com.valrira.astutor.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.valrira.astutor.Backend;
import com.valrira.astutor.R;
import com.valrira.astutor.fragment.ExerciseFragment;
import com.valrira.astutor.fragment.FindFragment;
import com.valrira.astutor.fragment.MineFragment;
import com.valrira.astutor.fragment.MyCourseFragment;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;

import bus.EventDispatcher;
import event.CourseUpdateEvent;
import p4.ApiConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public Backend backend = new Backend();
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    private void open() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    @After
    public void close() {
        if (controller != null) {
            // Tests that fail before open leave controller null, so there is nothing to tear down.
            controller.pause().stop().destroy();
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T tab(int index, Class<T> cls) {
        // switchTab is expected to change fragments by transaction, and idling lets that commit
        // before the fragment search.
        main.switchTab(index);
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the first attached fragment of the class, or null when the tab created none.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(fragment)) {
                return (T) fragment;
            }
        }
        return null;
    }

    static void clickRow(RecyclerView list, int position) {
        // Measuring and laying out at 1080 by 1920 creates view holders; without that,
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Counts shown dialogs other than ProgressDialog spinners, that is, dialogs the screen popped
     * up for the user.
     */
    private static int taskDialogs() {
        int count = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            count += dialog instanceof ProgressDialog ? 0 : 1;
        }
        return count;
    }

    /**
     * A down touch, a move 290 pixels lower and an up touch, all with the same timestamp, enough
     * for the refresh layout to see a pull.
     */
    private static void pull(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 300, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 300, 0));
    }

    @Test
    public void discoverLoadsCoursesAndMessageDotAndOpensCourse() throws Exception {
        backend.login("13800138000", "123456");
        open();
        final FindFragment find = tab(0, FindFragment.class);
        // Four discover rows and a visible message dot both come from the backend for this user,
        // so both are awaited together.
        Backend.await(() -> find.rlCourse.getAdapter().getItemCount() == 4
                && main.findViewById(R.id.view_message_dot).getVisibility() == View.VISIBLE);
        clickRow(find.rlCourse, 0);
        assertEquals("201", shadowOf(main).getNextStartedActivity().getStringExtra("cid"));
        // A returning user must get no task dialog.
        assertEquals(0, taskDialogs());
    }

    private static ListView subjectList(FindFragment find) {
        // showPop opens the subject popup; its list is taken from the latest PopupWindow the
        // shadow application recorded.
        find.showPop();
        return (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.listview_subject);
    }

    private static void awaitLoaded() throws Exception {
        final Dialog loading = ShadowDialog.getLatestDialog();
        Backend.await(() -> !loading.isShowing());
    }

    @Test
    public void subjectPopupMapsPositionsToPages() throws Exception {
        backend.login("13800138000", "123456");
        open();
        final FindFragment find = tab(0, FindFragment.class);
        Backend.await(() -> find.rlCourse.getAdapter().getItemCount() == 4);
        ListView subjects = subjectList(find);
        // The subject label changes at once on position 5, while the list waits for the request
        // that leaves one course.
        subjects.performItemClick(null, 5, 5);
        assertEquals("生物", find.tvChangeSub.getText().toString());
        Backend.await(() -> find.rlCourse.getAdapter().getItemCount() == 1);
        // Leaving and then returning to discover reloads it; the loading dialog must close, and
        // the same single row must come back.
        tab(1, MyCourseFragment.class);
        tab(0, FindFragment.class);
        awaitLoaded();
        assertEquals(1, find.rlCourse.getAdapter().getItemCount());
        // Position 7 only changes the label: after 300 ms and an idle, the list still holds the
        // previous single row.
        subjects.performItemClick(null, 7, 7);
        assertEquals("历史", find.tvChangeSub.getText().toString());
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, find.rlCourse.getAdapter().getItemCount());
    }

    private static HttpServer answering(int status, String body) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The handler sends the same status and body for every path, so each request the screen
        // makes gets this reply.
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes("UTF-8");
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        // Repointing baseUrl moves the app off the rule's backend for the rest of the test.
        ApiConfig.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return server;
    }

    @Test
    public void subjectWithNoCoursesEmptiesListAndErrorStatusHidesLoading() throws Exception {
        backend.login("13800138000", "123456");
        open();
        final FindFragment find = tab(0, FindFragment.class);
        Backend.await(() -> find.rlCourse.getAdapter().getItemCount() == 4);
        ListView subjects = subjectList(find);
        // A success reply with an empty course array must empty the list rather than keep the old
        // rows.
        HttpServer empty = answering(200, "{\"code\":0,\"data\":{\"course\":[]}}");
        subjects.performItemClick(null, 0, 0);
        awaitLoaded();
        empty.stop(0);
        assertEquals(0, find.rlCourse.getAdapter().getItemCount());
        // A 500 reply must still close the loading dialog and leave the chosen subject's label in
        // place.
        HttpServer failing = answering(500, "error");
        subjects.performItemClick(null, 2, 2);
        awaitLoaded();
        failing.stop(0);
        assertEquals("化学", find.tvChangeSub.getText().toString());
    }

    @Test
    public void newUserSeesTaskDialogOnceAndBlankCourses() throws Exception {
        backend.register("13700137000");
        open();
        // A newly registered user gets exactly one task dialog, and its message reports the tasks
        // and points earned.
        Backend.await(() -> taskDialogs() == 1);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("今日已完成2个任务，获得15积分", shadowOf(dialog).getMessage().toString());
        dialog.dismiss();
        final MyCourseFragment courses = tab(1, MyCourseFragment.class);
        Backend.await(() -> courses.layoutBlank.getVisibility() == View.VISIBLE);
        final FindFragment find = tab(0, FindFragment.class);
        Backend.await(() -> find.rlCourse.getAdapter().getItemCount() == 4);
        // Coming back to discover must not show the task dialog again, and a new user gets no
        // message dot.
        assertEquals(1, taskDialogs());
        assertEquals(View.GONE, main.findViewById(R.id.view_message_dot).getVisibility());
    }

    @Test
    public void myCoursesListRefreshLinksAndReloads() throws Exception {
        backend.login("13800138000", "123456");
        open();
        final MyCourseFragment courses = tab(1, MyCourseFragment.class);
        Backend.await(() -> courses.rvCourse.getAdapter().getItemCount() == 2);
        // The pull shows the refresh header at once; the header hides again when the reload
        // completes.
        pull(courses.crlRefresh);
        assertEquals(View.VISIBLE, courses.canRefreshHeader.getVisibility());
        Backend.await(() -> courses.canRefreshHeader.getVisibility() == View.GONE);
        clickRow(courses.rvCourse, 1);
        assertEquals("101", shadowOf(main).getNextStartedActivity().getStringExtra("cid"));
        courses.ivDownload.performClick();
        assertEquals(DownloadListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        courses.ivHistory.performClick();
        assertEquals(VideoHistoryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // With the server stopped, each reload path must fail into the blank layout: the update
        // event, result code 5016, and the reload flag on the next showing. Hiding the layout
        // between steps makes each await see a fresh failure.
        backend.server.stop();
        EventDispatcher.getInstance().post(new CourseUpdateEvent());
        Backend.await(() -> courses.layoutBlank.getVisibility() == View.VISIBLE);
        courses.layoutBlank.setVisibility(View.GONE);
        courses.onActivityResult(1, 5016, null);
        Backend.await(() -> courses.layoutBlank.getVisibility() == View.VISIBLE);
        courses.layoutBlank.setVisibility(View.GONE);
        courses.setReloadFlag(true);
        tab(0, FindFragment.class);
        tab(1, MyCourseFragment.class);
        Backend.await(() -> courses.layoutBlank.getVisibility() == View.VISIBLE);
    }

    @Test
    public void exerciseSubjectsOpenQuestionBankAndReloadWhenShown() throws Exception {
        backend.login("13800138000", "123456");
        open();
        final ExerciseFragment exercise = tab(2, ExerciseFragment.class);
        // Seven subject rows are expected; the header button starts the question bank with subject
        // -1, and row 1 starts it with subject 2.
        Backend.await(() -> exercise.rvExercise.getAdapter().getItemCount() == 7);
        exercise.tvHeaderRight.performClick();
        assertEquals(-1, shadowOf(main).getNextStartedActivity().getIntExtra("subject", 0));
        clickRow(exercise.rvExercise, 1);
        assertEquals(2, shadowOf(main).getNextStartedActivity().getIntExtra("subject", 0));

        // Leaving the tab and coming back reloads it; with the server down that reload must end in
        // a toast, which the reset lets await detect.
        tab(0, FindFragment.class);
        backend.server.stop();
        ShadowToast.reset();
        tab(2, ExerciseFragment.class);
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void mineTabBindsItsViews() {
        open();
        MineFragment mine = tab(3, MineFragment.class);
        // Only binding is checked here, with no login; the discover tab label must not be selected
        // while mine is shown.
        assertNotNull(mine.pivLogOut);
        assertNotNull(mine.tvUserNick);
        assertFalse(main.findViewById(R.id.tv_tab_find).isSelected());
    }
}
