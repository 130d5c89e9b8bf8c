package rxhttp.wrapper.param;

import okhttp3.OkHttpClient;

/**
 * Stand-in for RxHttp's entry point (not served): keeps the OkHttp client and the debug flags it
 * is given.
 */
public class RxHttp {
    public static OkHttpClient client;
    public static boolean debug;
    public static boolean segmentPrint;

    public static void init(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static void setDebug(boolean debug, boolean segmentPrint) {
        RxHttp.debug = debug;
        RxHttp.segmentPrint = segmentPrint;
    }
}
