// Stand-in for the Umeng push SDK (not served here): no push service is reached; the alias
// callback is answered at once.
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static PushAgent instance;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void addAlias(String alias, String type, UTrack.ICallBack callBack) {
        // Always succeeds here, unlike Umeng, which can report failure.
        callBack.onMessage(true, "alias " + type + "=" + alias);
    }
}
