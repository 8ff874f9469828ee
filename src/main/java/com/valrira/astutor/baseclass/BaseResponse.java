/*
 * Gson fills this envelope by field name, so code, msg, data and csrf_token must match the JSON
 * keys. T is the typed payload of each ApiService call.
 */
package com.valrira.astutor.baseclass;

/**
 * The envelope of every backend answer. code 0 is success; csrf_token is a fresh CSRF value.
 */
public class BaseResponse<T> {
    private int code;
    private String msg;
    private T data;
    private String csrf_token;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public String getCsrf_token() {
        return csrf_token;
    }
}
