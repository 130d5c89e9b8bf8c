/*
 * Wires HomeFrament's views by hand. The constructor assigns the top bar and feed container
 * fields. It also attaches a click listener to each of the six qib buttons, and all six forward to
 * the fragment's single onClick, which tells them apart by view id. unbind does nothing, so fields
 * and listeners stay in place after unbinding.
 */
package tai.tpbianj.pazhao.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiaomeng.editor.master.R;

public class HomeFrament_ViewBinding implements Unbinder {
    /**
     * 构造
     * @param target 目标fragment
     * @param source view
     */
    @UiThread
    public HomeFrament_ViewBinding(HomeFrament target, View source) {
        // findRequiredViewAsType throws, quoting the description, if the id is missing from source
        // or the view has another type. The layout must therefore contain every id bound here.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.fl_feed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'fl_feed'", FrameLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.qib1,"method 'onClick'");
        // DebouncingOnClickListener ignores further clicks on debounced views until a runnable
        // posted after the first click re-enables them, so a quick double tap reaches onClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.qib2,"method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.qib3,"method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.qib4,"method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.qib5,"method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.qib6,"method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
