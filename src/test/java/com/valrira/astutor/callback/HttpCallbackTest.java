/*
 * Checks how HttpCallback routes backend answers, with a recorder callback that appends "success"
 * or "code message" to a list shared by every call in a test. The calls are enqueued and answered
 * on other threads, so each step waits with Backend.await until the list reaches the expected size
 * before asserting. The first test covers success, a refusal and a transport failure. The second
 * covers a superseded session, which must open DialogLoginOutActivity, then works that dialog's
 * buttons, then covers a token the backend never issued.
 */
package com.valrira.astutor.callback;

import android.content.Intent;
import android.widget.TextView;

import com.valrira.astutor.Backend;
import com.valrira.astutor.R;
import com.valrira.astutor.activity.DialogLoginOutActivity;
import com.valrira.astutor.activity.LoginActivity;
import com.valrira.astutor.baseclass.BaseResponse;
import com.valrira.astutor.bean.PersonalBean;
import com.valrira.astutor.bean.VideoDetailBean;
import com.valrira.astutor.net.ApiClient;
import com.valrira.astutor.net.TokenStore;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HttpCallbackTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * Records what the callback was handed: "success" or the error's code and message.
     */
    private static <T extends BaseResponse> HttpCallback<T> recorder(final List<String> results) {
        // Each call gets its own callback, but all of them append to the same list, so two calls
        // in flight at once can land in either order.
        return new HttpCallback<T>() {
            @Override
            public void onSuccess(Call<T> call, T response) {
                results.add("success");
            }

            @Override
            public void onError(int code, String message) {
                // The code and message are joined with one space, so code 1 with 课程不存在 is recorded
                // as "1 课程不存在", the form the assertions compare against.
                results.add(code + " " + message);
            }
        };
    }

    @Test
    public void routesSuccessRefusalAndFailure() throws Exception {
        backend.login("13800138000", "123456");
        final List<String> results = new ArrayList<>();
        // Course 201 is expected to exist and 999 not; both requests run at once, so the results
        // are checked with contains rather than by index.
        ApiClient.getApi().getVideoDeatailData("201", null, "480").enqueue(HttpCallbackTest.<BaseResponse<VideoDetailBean>>recorder(results));
        ApiClient.getApi().getVideoDeatailData("999", null, "480").enqueue(HttpCallbackTest.<BaseResponse<VideoDetailBean>>recorder(results));
        Backend.await(() -> results.size() == 2);
        assertTrue(results.contains("success"));
        assertTrue(results.contains("1 课程不存在"));
        // A plain refusal must not start any activity; only session-ending codes lead away from
        // the current screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // With the server stopped, the next call gets no HTTP answer, and HttpCallback must report
        // that as code -1. Only the prefix is checked because the message text comes from the
        // failure itself.
        backend.server.stop();
        ApiClient.getApi().getPersonal().enqueue(HttpCallbackTest.<BaseResponse<PersonalBean>>recorder(results));
        Backend.await(() -> results.size() == 3);
        // Index 2 is fixed here because the first two entries were already in the list before this
        // call was enqueued.
        assertTrue(results.get(2).startsWith("-1 "));
    }

    @Test
    public void endedSessionOpensLoginOutScreen() throws Exception {
        backend.login("13800138000", "123456");
        String oldToken = TokenStore.getTokenStore().getRefreshTokenData().getToken();
        // The second login gives the account a new token and marks the first one as superseded.
        // Putting the old token back makes the next request carry it, and the backend answers with
        // 40002.
        backend.login("13800138000", "123456");
        TokenStore.getTokenStore().getRefreshTokenData().setToken(oldToken);
        List<String> results = new ArrayList<>();
        ApiClient.getApi().getPersonal().enqueue(HttpCallbackTest.<BaseResponse<PersonalBean>>recorder(results));
        Backend.await(() -> results.size() == 1);
        assertEquals("40002 账号已在其他设备登录", results.get(0));
        // getNextStartedActivity removes the intent it returns, so the check at the end sees only
        // the activity started by the last failing call.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DialogLoginOutActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("isOtherLogin", false));

        DialogLoginOutActivity dialog = Robolectric.buildActivity(DialogLoginOutActivity.class, intent).setup().get();
        assertTrue(((TextView) dialog.findViewById(R.id.tv_content)).getText().toString().contains("其他设备"));
        // Back must be ignored, so the user can only leave this screen through the confirm button.
        dialog.onBackPressed();
        assertFalse(dialog.isFinishing());
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(dialog).getNextStartedActivity().getComponent().getClassName());
        assertTrue(dialog.isFinishing());

        // This token is neither current nor superseded, so it reads as an expired session. The
        // started intent must carry isOtherLogin false, and the getter's default of true makes a
        // missing extra fail the check.
        TokenStore.getTokenStore().getRefreshTokenData().setToken("unknown");
        ApiClient.getApi().getPersonal().enqueue(HttpCallbackTest.<BaseResponse<PersonalBean>>recorder(results));
        Backend.await(() -> results.size() == 2);
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getBooleanExtra("isOtherLogin", true));
    }
}
