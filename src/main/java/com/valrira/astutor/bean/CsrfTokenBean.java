package com.valrira.astutor.bean;

/**
 * Data of the CSRF request; the token itself arrives in BaseResponse.csrf_token.
 */
public class CsrfTokenBean {
}
