/*
 * Keeps a process-wide test or production choice in a static flag that starts as production.
 * Boolean.getBoolean reads a JVM system property, not an app resource.
 */
package v4;

/**
 * Test/production server flag. The login screen shows its switch only when the
 * "astutor.serverSwitch" system property is true.
 */
public class ServerSwitch {
    private static boolean testServer = false;

    public static boolean isSwitchEnabled() {
        return Boolean.getBoolean("astutor.serverSwitch");
    }

    public static boolean isTestServer() {
        return testServer;
    }

    public static void setTestServer(boolean isTestServer) {
        testServer = isTestServer;
    }
}
