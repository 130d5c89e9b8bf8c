package net;

import android.app.Application;

import h.f.i.p;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Builds a default OkHttp client once, when the class loads.
 */
public class HttpConfig {
    static {
        new OkHttpClient.Builder().build();
    }

    public static void init(Application application) {
        File cookieDir = new File(application.getExternalCacheDir(), "RxHttpCookie");

        // Cookies are kept in the RxHttpCookie folder under the external cache directory. Connect,
        // read and write each time out after ten seconds.
        OkHttpClient okhttp = new OkHttpClient.Builder()
            .cookieJar(new h.f.e.a(cookieDir))
            .connectTimeout(10L, TimeUnit.SECONDS)
            .readTimeout(10L, TimeUnit.SECONDS)
            .writeTimeout(10L, TimeUnit.SECONDS)
            .build();

        p.m(okhttp);

        p.p(true, true);
        h.e_2.h(new File(application.getExternalCacheDir(), "RxHttpCache"), 100000L, h.f.b.b.REQUEST_NETWORK_FAILED_READ_CACHE);
        h.e_2.j("time");
    }
}
