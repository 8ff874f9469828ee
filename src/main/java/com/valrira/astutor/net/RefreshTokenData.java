/*
 * A mutable holder that ApiClient's interceptor reads on each request; a null field leaves its
 * header off.
 */
package com.valrira.astutor.net;

/**
 * The session token and the CSRF value that every request sends.
 */
public class RefreshTokenData {
    private String token;
    /**
     * Sent in the X-CSRF-Token header.
     */
    private String csrf_code_value;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCsrf_code_value() {
        return csrf_code_value;
    }

    public void setCsrf_code_value(String csrf_code_value) {
        this.csrf_code_value = csrf_code_value;
    }
}
