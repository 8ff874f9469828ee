/*
 * Asks ConnectivityManager for the active network and returns its ConnectivityManager type
 * constant.
 */
package v4;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    /**
     * The ConnectivityManager type of the active network, or -1 when none is connected.
     */
    public static int getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // A network can be active while still connecting, so isConnected is checked as well; both
        // cases return -1.
        if (info == null || !info.isConnected()) {
            return -1;
        }
        return info.getType();
    }
}
