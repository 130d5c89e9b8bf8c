package tai.tpbianj.pazhao.ad;

/**
 * Ad and filing settings. recordNumber is the app's filing number, shown on the 我的 tab when set.
 */
public class AdConfig {
    public static String recordNumber = null;
}
