/*
 * Launches the app's launcher screen under Robolectric as the home screen would, draws its window
 * into a PNG file, then checks the five bottom tabs. The tabs must carry the expected titles in
 * order, and tapping each one must show only its own fragment, whose top bar repeats the tab's
 * title.
 */
package tai.tpbianj.pazhao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiaomeng.editor.master.R;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rxhttp.wrapper.param.RxHttp;

/**
 * Starts the app as a launcher does and saves its screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startShowsFiveTabsHomeFirst() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // Resolving the launch intent through the package manager tests the manifest's launcher
        // entry rather than naming the activity directly.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() runs the activity through create, start, resume and visible, so its views are
        // laid out and sized before drawing.
        Activity activity = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(launch.getComponent().getClassName()), launch).setup().get();
        View root = activity.getWindow().getDecorView();
        // The decor view must already have a size, because createBitmap throws on a zero width or
        // height.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // The path is relative to the working directory, so a target folder must exist there or
        // the stream fails to open.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        assertNotNull("HttpConfig.init ran from the Application class", RxHttp.client);
        // The titles are also the fragment tags and the expected order of the tab views.
        String[] titles = {"首页", "视频教学", "壁纸", "语录", "我的"};
        ViewGroup tabs = activity.findViewById(R.id.tabs);
        Fragment[] fragments = new Fragment[5];
        for (int i = 0; i < 5; i++) {
            // Fragments are looked up once, before any tap, so the checks below fail if a tap
            // swaps in new instances.
            fragments[i] = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(titles[i]);
        }
        for (int i = 0; i < 5; i++) {
            assertEquals(titles[i], ((TextView) tabs.getChildAt(i)).getText().toString());
            tabs.getChildAt(i).performClick();
            for (int j = 0; j < 5; j++) {
                // After each tap, only the fragment at the tapped position may be visible.
                assertEquals(i == j, fragments[j].isVisible());
            }
            QMUITopBarLayout topbar = fragments[i].getView().findViewById(R.id.topbar);
            assertEquals(titles[i], topbar.getTitleView().getText().toString());
        }
    }
}
