package tai.tpbianj.pazhao.ad;

import android.widget.FrameLayout;

import tai.tpbianj.pazhao.base.BaseFragment;

/**
 * Ad stand-in: no ad service exists here. showAd goes straight on as when an ad closes, by
 * calling onLazyLoad; addFeed shows no ad.
 */
public abstract class AdFragment extends BaseFragment {
    protected void showAd() {
        onLazyLoad();
    }

    protected void addFeed(FrameLayout container) {
    }
}
