package rxhttp.wrapper.cahce;

/**
 * Stand-in for RxHttp's cache modes (not served): the one this app asks for.
 */
public enum CacheMode {
    REQUEST_NETWORK_FAILED_READ_CACHE
}
