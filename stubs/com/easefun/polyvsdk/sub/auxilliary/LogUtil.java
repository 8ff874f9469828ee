// Stand-in for the Polyv video SDK's LogUtil (not served here): writes to the Android log.
package com.easefun.polyvsdk.sub.auxilliary;

import android.util.Log;

public class LogUtil {

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
