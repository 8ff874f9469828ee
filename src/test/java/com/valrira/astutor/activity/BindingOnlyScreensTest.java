/*
 * Checks that screens holding bound view fields fill them during setup and clear them on destroy.
 * This covers the order and discussion screens and three exercise host screens whose fields sit in
 * a DoExerciseFragment. A last check confirms that the web page screen shows the title passed in
 * its intent.
 */
package com.valrira.astutor.activity;

import android.content.Intent;
import android.widget.TextView;

import com.valrira.astutor.R;
import com.valrira.astutor.fragment.DoExerciseFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class BindingOnlyScreensTest {

    @Test
    public void screensBindOnOpenAndUnbindOnClose() {
        ActivityController<ConfirmOrderActivity> order = Robolectric.buildActivity(ConfirmOrderActivity.class).setup();
        assertNotNull(order.get().rlBottomBar);
        order.destroy();
        // After destroy the same field must read null, so the screen drops its view references on
        // teardown.
        assertNull(order.get().rlBottomBar);

        ActivityController<DiscussDetailActivity> discuss = Robolectric.buildActivity(DiscussDetailActivity.class).setup();
        assertNotNull(discuss.get().refreshLayout);
        assertNotNull(discuss.get().layoutInput);
        discuss.destroy();
        assertNull(discuss.get().refreshLayout);

        Class<?>[] exerciseScreens = {ExerciseOnlineActivity.class, ReExerciseActivity2.class, QuestionBankSActivity.class};
        for (Class<?> screen : exerciseScreens) {
            ActivityController<? extends FragmentHostActivity> host = Robolectric.buildActivity(screen.asSubclass(FragmentHostActivity.class)).setup();
            // Each host must hold its DoExerciseFragment as its first fragment; the cast fails the
            // test if something else is there.
            DoExerciseFragment exercise = (DoExerciseFragment) host.get().getSupportFragmentManager().getFragments().get(0);
            assertNotNull(exercise.webviewContent);
            host.destroy();
            // Binding is checked through one field and release through another field of the same
            // fragment.
            assertNull(exercise.layoutBlank);
        }
    }

    @Test
    public void webPageShowsItsTitle() {
        // The URL points into the app's assets, so no server is needed; the title extra is the
        // text that must appear in the bar.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebDisActivity.class)
                .putExtra("jump_url", "file:///android_asset/general-homework-counseling.html").putExtra("title", "隐私保护政策");
        WebDisActivity web = Robolectric.buildActivity(WebDisActivity.class, intent).setup().get();
        assertEquals("隐私保护政策", ((TextView) web.findViewById(R.id.tv_bar_title)).getText().toString());
    }
}
