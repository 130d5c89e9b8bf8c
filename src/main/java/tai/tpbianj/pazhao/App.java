package tai.tpbianj.pazhao;

import android.app.Application;

import net.HttpConfig;

/**
 * The application: sets up networking at start and keeps itself for settings read without a
 * screen at hand.
 */
public class App extends Application {
    public static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        HttpConfig.init(this);
    }
}
