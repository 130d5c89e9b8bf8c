package tai.tpbianj.pazhao.ad;

import tai.tpbianj.pazhao.base.BaseActivity;

/**
 * Screens that may show ads. No ad service exists here: nothing is shown. Each time the screen
 * comes back, the storage permission is checked again.
 */
public abstract class AdActivity extends BaseActivity {
    @Override
    protected void onResume() {
        super.onResume();
        checkStoragePermission();
    }

    protected void checkStoragePermission() {
    }
}
