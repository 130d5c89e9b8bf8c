package rxhttp;

import java.io.File;

import rxhttp.wrapper.cahce.CacheMode;

/**
 * Stand-in for RxHttp's settings (not served): keeps the cache folder, size and mode, and the
 * request keys left out of cache keys.
 */
public class RxHttpPlugins {
    public static File cacheDir;
    public static long cacheSize;
    public static CacheMode cacheMode;
    public static String[] excludeCacheKeys = {};

    public static void setCache(File dir, long maxSize, CacheMode mode) {
        cacheDir = dir;
        cacheSize = maxSize;
        cacheMode = mode;
    }

    public static void setExcludeCacheKeys(String... keys) {
        excludeCacheKeys = keys;
    }
}
