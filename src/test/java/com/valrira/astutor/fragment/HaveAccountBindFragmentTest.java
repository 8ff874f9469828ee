/*
 * Runs HaveAccountBindFragment inside HaveAccountBindActivity, opened with an openid, a type and
 * an access token as intent extras, through a successful bind and login and through refused input.
 * The bind button's text serves as the progress signal. It reads 绑定中 while the request is pending
 * and goes back to 绑定账号 when the request ends, so the tests wait on that text or on the latest
 * toast.
 */
package com.valrira.astutor.fragment;

import android.content.Intent;

import com.valrira.astutor.Backend;
import com.valrira.astutor.activity.HaveAccountBindActivity;
import com.valrira.astutor.activity.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HaveAccountBindFragmentTest {
    @Rule
    public Backend backend = new Backend();
    private HaveAccountBindActivity host;
    private HaveAccountBindFragment fragment;

    @Before
    public void open() throws Exception {
        // The backend refuses login requests without a known X-CSRF-Token header, so a token is
        // fetched before the activity opens.
        Backend.fetchCsrf();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HaveAccountBindActivity.class)
                .putExtra("openid", "open-1").putExtra("type", "wechat").putExtra("access_token", "access-1");
        host = Robolectric.buildActivity(HaveAccountBindActivity.class, intent).setup().get();
        fragment = (HaveAccountBindFragment) host.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void bindsAndLogsIn() throws Exception {
        fragment.etPhone.setText("13800138000");
        fragment.etPassword.setText("123456");
        fragment.tvBindLogin.performClick();
        assertEquals("绑定中", fragment.tvBindLogin.getText().toString());
        Backend.await(() -> "绑定账号".equals(fragment.tvBindLogin.getText().toString()));
        assertEquals(MainActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // The backend keeps the access token that arrived with the login under the given type,
        // which proves the intent extras were sent with the request.
        assertEquals("access-1", backend.server.bindingOf("13800138000", "wechat"));
    }

    @Test
    public void refusedInputAndErrorsRestoreTheButton() throws Exception {
        fragment.etPhone.setText("13800138000");
        // With no password, the input is refused locally with a toast and no request is sent.
        fragment.tvBindLogin.performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        fragment.etPassword.setText("bad");
        fragment.tvBindLogin.performClick();
        // The backend refuses the wrong password asynchronously, so the test waits for the
        // fragment to show that refusal as a toast.
        Backend.await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("绑定账号", fragment.tvBindLogin.getText().toString());
        assertTrue(fragment.tvBindLogin.isClickable());
    }
}
