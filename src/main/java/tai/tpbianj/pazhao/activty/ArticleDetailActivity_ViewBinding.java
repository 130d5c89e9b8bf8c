/*
 * Fills ArticleDetailActivity's top bar, web view and banner container fields from the inflated
 * layout by id.
 */
package tai.tpbianj.pazhao.activty;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiaomeng.editor.master.R;

import tai.tpbianj.pazhao.view.ProgressWebView;

public class ArticleDetailActivity_ViewBinding implements Unbinder {
    @UiThread
    public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target, View source) {
        // Each lookup throws if the view is absent or has another type, using the quoted field
        // name in the message.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
        // The banner container is bound as a plain ViewGroup.
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
    }

    @Override
    public void unbind() {
    }
}
