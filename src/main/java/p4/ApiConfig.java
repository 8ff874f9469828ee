/*
 * Holds the mutable backend address, which ApiClient reads anew for every request.
 */
package p4;

/**
 * The backend's address. It starts from the "astutor.baseUrl" system property, so a run or a test
 * can point the app at a local server; the login screen's server switch changes it live.
 */
public class ApiConfig {
    public static String baseUrl = System.getProperty("astutor.baseUrl", "https://api.tutor.example/");
}
