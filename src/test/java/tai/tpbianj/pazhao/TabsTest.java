/*
 * Exercises the 视频教学 and 我的 tabs of MainActivity through taps: the video list and its player, the
 * feedback form, the recommendation toggle, and the agreement, privacy, about and record-number
 * entries. Each test opens a fresh MainActivity through onTab. Ui.next then builds the screen from
 * the intent the app last started, so each follow-up screen is checked on exactly what the app
 * sent.
 */
package tai.tpbianj.pazhao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static tai.tpbianj.pazhao.Ui.tap;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiaomeng.editor.master.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import tai.tpbianj.pazhao.activty.MainActivity;
import tai.tpbianj.pazhao.ad.AdConfig;
import tai.tpbianj.pazhao.entity.VideoModel;

/** The 视频教学 and 我的 tabs, used as a user does. */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {
    /**
     * Positions follow the tab order StartTest checks, so 1 is 视频教学 and 4 is 我的.
     */
    private static MainActivity onTab(int index) {
        MainActivity main = Ui.main();
        tap(((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(index));
        return main;
    }

    /**
     * Fails with an exception if the screen has no QMUITopBarLayout with id topbar.
     */
    private static String title(Activity activity) {
        return ((QMUITopBarLayout) activity.findViewById(R.id.topbar)).getTitleView().getText().toString();
    }

    @Test
    public void videoTabListsTheVideosAndPlaysTheTappedOne() throws Exception {
        MainActivity main = onTab(1);
        List<VideoModel> videos = VideoModel.getVideos();
        RecyclerView list = main.findViewById(R.id.rv);
        // The adapter must hold one item per video in the model's full list.
        assertEquals(videos.size(), list.getAdapter().getItemCount());
        // getChildAt(1) is the second laid-out row, so it must show videos.get(1).
        View row = list.getChildAt(1);
        // Covers load in the background, so Ui.loaded polls for up to five seconds. Only the
        // dominant channel of pixel (10, 10) is tested, and that is enough to tell the red first
        // cover from the blue second one.
        assertTrue("first cover is red", Color.red(Ui.loaded(main.findViewById(R.id.img1)).getPixel(10, 10)) > 200);
        assertTrue("second cover is blue", Color.blue(Ui.loaded(row.findViewById(R.id.cover)).getPixel(10, 10)) > 200);
        assertEquals(videos.get(1).name, ((TextView) row.findViewById(R.id.name)).getText().toString());
        tap(row);
        // The player is built from the intent the row tap started, so its title and extras are the
        // ones the app sent.
        Activity player = Ui.next(main);
        assertEquals(videos.get(1).name, title(player));
        // 0 is only the fallback for a missing extra, and Android resource ids are never 0.
        assertEquals(videos.get(1).rawId, player.getIntent().getIntExtra("rawId", 0));
        tap(main.findViewById(R.id.img1));
        assertEquals(videos.get(0).name, title(Ui.next(main)));
    }

    @Test
    public void feedbackSubmitShowsSuccessClearsAndCloses() throws Exception {
        MainActivity main = onTab(4);
        tap(main.findViewById(R.id.feedback));
        Activity feedback = Ui.next(main);
        EditText content = feedback.findViewById(R.id.etContent);
        content.setText("更多滤镜");
        tap(feedback.findViewById(R.id.btnSubmit));
        // Ui.tip reads the latest dialog, so the success message must appear in a dialog.
        assertEquals("提交成功", Ui.tip());
        // The same EditText is read after the tap, so the form must clear the field itself before
        // finishing.
        assertEquals("", content.getText().toString());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void recommendationToggleChangesIconFlagAndToastAndIsRemembered() {
        ImageView toggle = onTab(4).findViewById(R.id.qib_user_notice);
        assertEquals(View.VISIBLE, toggle.getVisibility());
        // The icon state is compared by the single pixel at (24, 24), so the open and closed
        // bitmaps must differ there.
        int open = ((BitmapDrawable) toggle.getDrawable()).getBitmap().getPixel(24, 24);
        tap(toggle);
        // This message is a Toast, read through ShadowToast rather than Ui.tip.
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());
        int closed = ((BitmapDrawable) toggle.getDrawable()).getBitmap().getPixel(24, 24);
        assertFalse(open == closed);
        // A second, freshly built MainActivity must show the closed icon, so the choice has to be
        // stored outside the activity.
        ImageView again = onTab(4).findViewById(R.id.qib_user_notice);
        assertEquals(closed, ((BitmapDrawable) again.getDrawable()).getBitmap().getPixel(24, 24));
        tap(again);
        assertEquals("个性化推荐已开启", ShadowToast.getTextOfLatestToast());
        assertEquals(open, ((BitmapDrawable) again.getDrawable()).getBitmap().getPixel(24, 24));
    }

    @Test
    public void agreementPrivacyAboutAndRecordNumberShow() throws Exception {
        // The static record number is set before the screen is built, since the 我的 tab reads it
        // while making its views. It is reset to null at the end.
        AdConfig.recordNumber = "备案号：0001";
        MainActivity main = onTab(4);
        assertEquals("备案号：0001", ((TextView) main.findViewById(R.id.tvRecordNumber)).getText().toString());
        tap(main.findViewById(R.id.policy));
        Activity agreement = Ui.next(main);
        assertEquals("用户协议", title(agreement));
        // The body must equal the user_agreement string resource as plain text.
        assertEquals(main.getString(R.string.user_agreement), ((TextView) agreement.findViewById(R.id.content)).getText().toString());
        tap(main.findViewById(R.id.layoutPrivacy));
        Activity privacy = Ui.next(main);
        assertEquals(main.getString(R.string.privacy_policy), ((TextView) privacy.findViewById(R.id.content)).getText().toString());
        tap(main.findViewById(R.id.layoutAbout));
        Activity about = Ui.next(main);
        assertEquals("关于我们", title(about));
        assertEquals("V1.3", ((TextView) about.findViewById(R.id.version)).getText().toString());
        // isFinishing shows that finish() was called, without waiting for the activity to be
        // destroyed.
        tap(about.findViewById(R.id.topbar_right_btn));
        assertTrue(about.isFinishing());
        AdConfig.recordNumber = null;
    }
}
