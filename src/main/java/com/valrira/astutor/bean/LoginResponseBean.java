/*
 * Gson maps by field name, so token, user_id and cridits must keep the JSON keys' spelling
 * exactly.
 */
package com.valrira.astutor.bean;

/**
 * Answer of a login: the session token, the account's id and the credits this login won.
 */
public class LoginResponseBean {
    private String token;
    private String user_id;
    private int cridits;

    public String getToken() {
        return token;
    }

    public String getUser_id() {
        return user_id;
    }

    public int getCridits() {
        return cridits;
    }
}
