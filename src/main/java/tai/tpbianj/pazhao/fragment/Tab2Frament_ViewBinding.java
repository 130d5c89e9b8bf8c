/*
 * Assigns Tab2Frament's five view fields from the inflated layout. No listeners are set here,
 * because the fragment attaches its list and cover listeners in initView. Each lookup throws if
 * its id is absent or the view has another type, and unbind is empty.
 */
package tai.tpbianj.pazhao.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiaomeng.editor.master.R;

public class Tab2Frament_ViewBinding implements Unbinder {
    @UiThread
    public Tab2Frament_ViewBinding(Tab2Frament frament, View view) {
        frament.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        frament.fl_feed = Utils.findRequiredViewAsType(view, R.id.fl_feed, "field 'fl_feed'", FrameLayout.class);
        frament.wfjc = Utils.findRequiredViewAsType(view, R.id.wfjc, "field 'wfjc'", TextView.class);
        frament.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);
        frament.img1 = Utils.findRequiredViewAsType(view, R.id.img1, "field 'img1'", QMUIRadiusImageView2.class);

    }

    @Override
    public void unbind() {
    }
}
