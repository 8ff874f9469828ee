package com.valrira.astutor.activity;

import android.content.Intent;
import android.view.View;

import com.valrira.astutor.Backend;
import com.valrira.astutor.net.TokenStore;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void passwordLoginOpensMain() throws Exception {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        final LoginActivity activity = controller.get();
        Backend.await(() -> TokenStore.getTokenStore().getRefreshTokenData().getCsrf_code_value() != null);
        activity.etSecondPhone.setText("13800138000");
        activity.etPassword.setText("123456");
        assertTrue(activity.tvLogin.isEnabled());
        activity.tvLogin.performClick();
        Backend.await(() -> shadowOf(activity).getNextStartedActivity() != null || activity.isFinishing());
        assertTrue(activity.isFinishing());
        assertNotNull(TokenStore.getTokenStore().getRefreshTokenData().getToken());
    }
}
