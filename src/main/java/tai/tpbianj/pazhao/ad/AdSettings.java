package tai.tpbianj.pazhao.ad;

import net.PrefStore;

import tai.tpbianj.pazhao.App;

/**
 * The stored personal-recommendation flag, on until the user turns it off.
 */
public class AdSettings {
    private static final String KEY = "personal_recommend";

    private static PrefStore store() {
        return new PrefStore(App.instance, "ad_settings");
    }

    public static boolean isPersonalRecommendOpen() {
        return store().getBoolean(KEY, true);
    }

    public static void setPersonalRecommendOpen(boolean open) {
        store().putBoolean(KEY, open);
    }
}
