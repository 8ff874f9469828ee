/*
 * A JUnit rule that gives each test its own BackendServer and points the app's static state at it.
 * The before step must run ahead of any screen that makes requests, because ApiConfig.baseUrl and
 * TokenStore are static and read by the whole app. Tests seed a session with login or register,
 * which call the real ApiClient synchronously. They then use await to pump the Robolectric main
 * looper until results that arrive on network threads have reached the views.
 */
package com.valrira.astutor;

import android.os.Looper;

import com.valrira.astutor.net.ApiClient;
import com.valrira.astutor.net.ApiService;
import com.valrira.astutor.net.RefreshTokenData;
import com.valrira.astutor.net.TokenStore;

import org.junit.rules.ExternalResource;

import java.util.concurrent.Callable;

import backend.BackendServer;
import p4.ApiConfig;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the backend stand-in for one test, points the app at it and starts with no session.
 */
public class Backend extends ExternalResource {
    public BackendServer server;

    @Override
    protected void before() throws Throwable {
        // Port 0 lets the system pick a free port, which is then read back through getPort to
        // build the URL.
        server = BackendServer.start(0);
        ApiConfig.baseUrl = "http://127.0.0.1:" + server.getPort() + "/";
        // A fresh RefreshTokenData drops any token or CSRF value that an earlier test left in the
        // static store.
        TokenStore.getTokenStore().setRefreshTokenData(new RefreshTokenData());
    }

    @Override
    protected void after() {
        server.stop();
    }

    /**
     * Stores a CSRF value, as the login screen does on open.
     */
    public static RefreshTokenData fetchCsrf() throws Exception {
        RefreshTokenData data = TokenStore.getTokenStore().getRefreshTokenData();
        // execute runs the request on the test thread and returns only when it has finished, so
        // the value is stored before the method returns.
        data.setCsrf_code_value(ApiClient.getApi().getCsrfToken().execute().body().getCsrf_token());
        return data;
    }

    /**
     * Stores a CSRF value and the token of a password login, as the login screen does.
     */
    public void login(String phone, String password) throws Exception {
        ApiService api = ApiClient.getApi();
        RefreshTokenData data = fetchCsrf();
        // The token is written into the same RefreshTokenData that holds the CSRF value, so later
        // app requests carry both.
        data.setToken(api.postUserNameLogin("android", "username", phone, password, null, null, null)
                .execute().body().getData().getToken());
    }

    /**
     * Registers a new number by captcha and stores its token.
     */
    public void register(String phone) throws Exception {
        ApiService api = ApiClient.getApi();
        RefreshTokenData data = fetchCsrf();
        api.postSMSCode(phone).execute();
        // postSMSCode runs first so the server holds a captcha for this phone; captchaFor reads it
        // back instead of going through SMS.
        data.setToken(api.postReg(phone, server.captchaFor(phone), "!", "test", 480)
                .execute().body().getData().getToken());
    }

    /**
     * Runs the main looper until the condition holds, for at most ten seconds.
     */
    public static void await(Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling first runs work already posted to the main thread, so callbacks from network
            // threads can update views before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            // fail throws AssertionError and ends the loop; the 10 ms sleep gives network threads
            // time to answer between polls.
            if (System.currentTimeMillis() > deadline) {
                fail("timed out");
            }
            Thread.sleep(10);
        }
    }
}
