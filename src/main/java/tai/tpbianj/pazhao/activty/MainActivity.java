/*
 * Builds a bottom bar of five text tabs and adds all five fragments to one container in a single
 * transaction, each tagged with its title. select then shows the chosen fragment, hides the others
 * and colours its tab, so each tab keeps its state while hidden. TITLES, fragments and tabs are
 * parallel arrays: index i in each is the same tab. They must have the same length, because the
 * build loop counts over TITLES while select counts over fragments and reads tabs.
 */
package tai.tpbianj.pazhao.activty;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.xiaomeng.editor.master.R;

import tai.tpbianj.pazhao.base.BaseActivity;
import tai.tpbianj.pazhao.fragment.HomeFrament;
import tai.tpbianj.pazhao.fragment.SettingFragment;
import tai.tpbianj.pazhao.fragment.Tab2Frament;
import tai.tpbianj.pazhao.fragment.Tab3Frament;
import tai.tpbianj.pazhao.fragment.Tab4Fragment;

/**
 * The launcher screen: five tabs whose fragments are added once and then shown or hidden.
 */
public class MainActivity extends BaseActivity {
    private static final String[] TITLES = {"首页", "视频教学", "壁纸", "语录", "我的"};
    private final Fragment[] fragments = {new HomeFrament(), new Tab2Frament(), new Tab3Frament(), new Tab4Fragment(), new SettingFragment()};
    private final TextView[] tabs = new TextView[TITLES.length];

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        LinearLayout bar = findViewById(R.id.tabs);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < TITLES.length; i++) {
            final int index = i;
            tabs[i] = new TextView(this);
            tabs[i].setText(TITLES[i]);
            tabs[i].setGravity(Gravity.CENTER);
            tabs[i].setOnClickListener(v -> select(index));
            // Width 0 with weight 1 gives every tab an equal share of the bar.
            bar.addView(tabs[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            transaction.add(R.id.container, fragments[i], TITLES[i]);
        }
        // commitNow adds the fragments at once, so the select call right after can show and hide
        // them in its own transaction.
        transaction.commitNow();
        select(0);
    }

    private void select(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            tabs[i].setTextColor(i == index ? getColor(R.color.topbar) : Color.GRAY);
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
        }
        transaction.commitNow();
    }
}
