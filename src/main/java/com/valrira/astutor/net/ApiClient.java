/*
 * Lazily builds one Retrofit ApiService on an OkHttp client whose interceptor rewrites every
 * request. Retrofit first resolves each relative path against its fixed base. The interceptor then
 * rebuilds the URL from ApiConfig.baseUrl, read again for each request, and adds the token and
 * CSRF headers from TokenStore. Gson parses the answers, and callbacks are posted to the main
 * looper.
 */
package com.valrira.astutor.net;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import p4.ApiConfig;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one ApiService. Each request is sent to ApiConfig.baseUrl as it is at that moment,
 * with the stored token and CSRF value; callbacks run on the main thread.
 */
public class ApiClient {
    private static ApiService apiService;

    /**
     * synchronized, so two first calls on different threads cannot build two clients.
     */
    public static synchronized ApiService getApi() {
        if (apiService == null) {
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    HttpUrl url = request.url();
                    String query = url.encodedQuery();
                    // Parsed for each request, so a change to ApiConfig.baseUrl affects the very
                    // next call. An unparsable value fails the call with an IOException, which
                    // Retrofit reports to onFailure.
                    HttpUrl base = HttpUrl.parse(ApiConfig.baseUrl);
                    if (base == null) {
                        throw new IOException("Invalid server address: " + ApiConfig.baseUrl);
                    }
                    // The leading slash is cut so the path resolves under the base's own path: a
                    // base path /v1/ with /member/login gives /v1/member/login. The base must end
                    // in a slash, or resolve replaces its last segment.
                    HttpUrl target = base.resolve(url.encodedPath().substring(1) + (query == null ? "" : "?" + query));
                    RefreshTokenData data = TokenStore.getTokenStore().getRefreshTokenData();
                    Request.Builder builder = request.newBuilder().url(target);
                    // A null token or a null CSRF value leaves that header off.
                    if (data.getToken() != null) {
                        builder.header("token", data.getToken());
                    }
                    if (data.getCsrf_code_value() != null) {
                        builder.header("X-CSRF-Token", data.getCsrf_code_value());
                    }
                    return chain.proceed(builder.build());
                }
            }).build();
            apiService = new Retrofit.Builder()
                    .baseUrl("http://localhost/")
                    .client(client)
                    .callbackExecutor(new Executor() {
                        @Override
                        public void execute(Runnable command) {
                            // Every callback is posted to the main looper, so onResponse and
                            // onFailure can touch views.
                            new Handler(Looper.getMainLooper()).post(command);
                        }
                    })
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }
}
