/*
 * An eager singleton holding the RefreshTokenData the interceptor reads; a replacement takes
 * effect on the next request.
 */
package com.valrira.astutor.net;

/**
 * Holds the current RefreshTokenData for the HTTP client.
 */
public class TokenStore {
    private static final TokenStore tokenStore = new TokenStore();
    private RefreshTokenData refreshTokenData = new RefreshTokenData();

    public static TokenStore getTokenStore() {
        return tokenStore;
    }

    /**
     * Returns the live object, not a copy, so its setters change what later requests send.
     */
    public synchronized RefreshTokenData getRefreshTokenData() {
        return refreshTokenData;
    }

    public synchronized void setRefreshTokenData(RefreshTokenData refreshTokenData) {
        this.refreshTokenData = refreshTokenData;
    }
}
