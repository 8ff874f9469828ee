/*
 * Turns Retrofit's callback into the onSuccess and onError hooks. onResponse checks the HTTP layer
 * first, then the envelope's code. The session-ended codes also start a dialog activity from the
 * application context.
 */
package com.valrira.astutor.callback;

import android.content.Intent;

import com.valrira.astutor.App;
import com.valrira.astutor.activity.DialogLoginOutActivity;
import com.valrira.astutor.baseclass.BaseResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Routes a backend answer: code 0 to onSuccess; any other code, an HTTP error or a failure to
 * onError. The session-ended codes also open DialogLoginOutActivity.
 */
public abstract class HttpCallback<T extends BaseResponse> implements Callback<T> {
    /**
     * The token is unknown or missing.
     */
    public static final int CODE_LOGIN_EXPIRED = 40001;
    /**
     * A newer login of the same account ended this token.
     */
    public static final int CODE_OTHER_LOGIN = 40002;

    public abstract void onSuccess(Call<T> call, T response);

    public abstract void onError(int code, String message);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        T body = response.body();
        // A non-2xx status, or a body that Gson left null, reaches onError with the HTTP status
        // and reason rather than a backend code.
        if (!response.isSuccessful() || body == null) {
            onError(response.code(), response.message());
            return;
        }
        int code = body.getCode();
        if (code == 0) {
            onSuccess(call, body);
            return;
        }
        // The session-ended codes open the dialog and then still fall through to onError, so
        // callers see both.
        if (code == CODE_LOGIN_EXPIRED || code == CODE_OTHER_LOGIN) {
            Intent intent = new Intent(App.getContext(), DialogLoginOutActivity.class);
            intent.putExtra("isOtherLogin", code == CODE_OTHER_LOGIN);
            // This flag is required because the activity is started from the application context,
            // which has no task of its own.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            App.getContext().startActivity(intent);
        }
        onError(code, body.getMsg());
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // -1 marks a failure before any answer was read, such as a network or parse error.
        onError(-1, t.getMessage());
    }
}
