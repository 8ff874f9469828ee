/*
 * Drives the login screen against the backend. Each test opens the activity and first waits until
 * the screen has stored a CSRF value, so every test starts after that opening request has
 * finished. The tests cover password login, the wrong-password dialog that switches to captcha
 * login, the agreement check, SMS sending and its countdown, registration by captcha, the link
 * targets and the hidden server switch. Each is checked through the views, toasts, dialogs, saved
 * preferences and token store it changes.
 */
package com.valrira.astutor.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.valrira.astutor.Backend;
import com.valrira.astutor.R;
import com.valrira.astutor.net.TokenStore;

import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import p4.ApiConfig;
import storage.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public Backend backend = new Backend();
    private LoginActivity activity;

    @Before
    public void open() throws Exception {
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Backend.await(() -> TokenStore.getTokenStore().getRefreshTokenData().getCsrf_code_value() != null);
    }

    private static AlertDialog awaitPasswordDialog() throws Exception {
        // A ProgressDialog shows while the request runs; the wait ends once some other dialog is
        // the latest one, which the callers treat as the password dialog.
        Backend.await(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Sends a down and an up touch at (1,1), so the view's own touch handling turns them into a
     * click, then runs whatever that posted to the main thread.
     */
    private static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void passwordLoginStoresSessionAndOpensMain() throws Exception {
        activity.etSecondPhone.setText("13800138000");
        activity.etPassword.setText("123456");
        // The appended space must not stay in the field, so the password field is expected to
        // filter spaces out.
        activity.etPassword.append(" ");
        assertEquals("123456", activity.etPassword.getText().toString());
        activity.tvLogin.performClick();
        Backend.await(() -> activity.isFinishing());
        // Finishing and starting MainActivity is the success path; the user id and account are
        // then read back from shared preferences.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("登录成功,+5积分", ShadowToast.getTextOfLatestToast());
        assertEquals("10001", SpUtils.getString(activity, "USER_ID"));
        assertEquals("13800138000", SpUtils.getString(activity, "account"));
        assertNotNull(TokenStore.getTokenStore().getRefreshTokenData().getToken());
        assertNotNull(TokenStore.getTokenStore().getRefreshTokenData().getCsrf_code_value());
    }

    @Test
    public void wrongPasswordDialogSwitchesToCaptchaLogin() throws Exception {
        activity.etSecondPhone.setText("13800138000");
        activity.etPassword.setText("wrong");
        activity.tvLogin.performClick();
        AlertDialog dialog = awaitPasswordDialog();
        // Confirming must close the dialog, show the captcha form and carry the typed phone number
        // over into that form's field.
        dialog.findViewById(R.id.ll_comfirm).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, activity.llCaptchaLogin.getVisibility());
        assertEquals(View.GONE, activity.llPasswordLogin.getVisibility());
        assertEquals("13800138000", activity.etPhone.getText().toString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void captchaLoginNeedsAgreementAndRegisters() throws Exception {
        // While the agreement box is unticked, switching the login type only toasts and leaves the
        // password form shown.
        activity.tvLoginType.performClick();
        assertEquals("请先勾选用户协议和隐私保护政策", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.llPasswordLogin.getVisibility());
        activity.cbAgreement.setChecked(true);
        activity.tvLoginType.performClick();
        assertEquals(View.VISIBLE, activity.llCaptchaLogin.getVisibility());

        // Ten digits keep the register button disabled and the eleventh enables it, so the button
        // follows the number format as the user types.
        activity.etPhone.setText("1370013700");
        assertFalse(activity.tvLoginRegister.isEnabled());
        activity.etPhone.setText("13700137000");
        assertTrue(activity.tvLoginRegister.isEnabled());
        // A second tap follows at once; after the success toast the button must no longer be
        // clickable.
        tap(activity.btnSendsms);
        tap(activity.btnSendsms);
        Backend.await(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.btnSendsms.isClickable());
        // A short real sleep plus one second of looper time let the countdown show its first tick.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("60秒后重新获取", activity.btnSendsms.getText().toString());

        // The captcha is read from the server for this phone, so registration goes through as a
        // new user and the points toast differs from password login.
        activity.etCaptcha.setText(backend.server.captchaFor("13700137000"));
        activity.tvLoginRegister.performClick();
        Backend.await(() -> activity.isFinishing());
        assertEquals("登录成功,+15积分", ShadowToast.getTextOfLatestToast());
        assertEquals("13700137000", SpUtils.getString(activity, "account"));
    }

    @Test
    public void failedSmsSendReenablesButton() throws Exception {
        // A malformed number makes the send fail; the button must then return to its retry text
        // and become clickable again.
        activity.etPhone.setText("12345");
        activity.btnSendsms.performClick();
        Backend.await(() -> activity.btnSendsms.getText().toString().equals("重新获取"));
        assertTrue(activity.btnSendsms.isClickable());
        assertEquals("手机号格式错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void linksOpenTheirPages() {
        activity.tvUserAagreement.performClick();
        assertEquals(UseAgreementActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.tvPolicy.performClick();
        Intent policy = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebDisActivity.class.getName(), policy.getComponent().getClassName());
        assertNotNull(policy.getStringExtra("jump_url"));
    }

    @Test
    public void serverSwitchHiddenByDefaultAndTakesTypedUrl() throws Exception {
        // The trigger stays hidden because the ServerSwitch system property is not set in tests.
        assertEquals(View.GONE, activity.tvUrlChange.getVisibility());
        // Typing in the URL field writes straight into ApiConfig.baseUrl, so a value that is not a
        // URL makes the following login fail.
        activity.etUrlChange.setText("no server");
        assertEquals("no server", ApiConfig.baseUrl);
        activity.etSecondPhone.setText("13800138000");
        activity.etPassword.setText("123456");
        activity.tvLogin.performClick();
        // The failed request must show the same dialog text as a wrong password.
        assertEquals("该手机号未设置密码或密码错误",
                ((TextView) awaitPasswordDialog().findViewById(R.id.tv_content)).getText().toString());
    }
}
