/*
 * Configures the OkHttp client and global RxHttp settings; init must run once with the Application
 * before any RxHttp request is sent.
 */
package net;

import android.app.Application;

import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.cookie.CookieStore;
import rxhttp.wrapper.param.RxHttp;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class HttpConfig {
    static {
        new OkHttpClient.Builder().build();
    }

    public static void init(Application application) {
        File cookieDir = new File(application.getExternalCacheDir(), "RxHttpCookie");

        OkHttpClient okhttp = new OkHttpClient.Builder()
            .cookieJar(new CookieStore(cookieDir))
            .connectTimeout(10L, TimeUnit.SECONDS)
            .readTimeout(10L, TimeUnit.SECONDS)
            .writeTimeout(10L, TimeUnit.SECONDS)
            .build();

        RxHttp.init(okhttp);

        RxHttp.setDebug(true, true);
        // Responses are cached under RxHttpCache with a size cap of 100000, and the cache is read
        // only when the network request fails.
        RxHttpPlugins.setCache(new File(application.getExternalCacheDir(), "RxHttpCache"), 100000L, CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        // A time parameter is left out of cache keys, so it does not split cache entries.
        RxHttpPlugins.setExcludeCacheKeys("time");
    }
}
