/*
 * Stores the application context in a static field during onCreate, so code that has no screen at
 * hand can reach it. getContext returns null before onCreate has run.
 */
package com.valrira.astutor;

import android.app.Application;
import android.content.Context;

/**
 * The application; keeps its context for code that runs outside any screen, such as the HTTP
 * callbacks that open the login-expired screen.
 */
public class App extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
