/*
 * Home screen with six tool buttons whose taps are handled in two stages. onClick stores which
 * button was tapped in pendingPickType and calls showAd. onLazyLoad later reads that value and
 * either opens the image picker with a request code or starts a tool activity directly. The picker
 * callback registered in initView sends the first chosen file to the editor that matches the
 * request code. pendingPickType is the only state linking a tap to its later action.
 */
package tai.tpbianj.pazhao.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.model.MediaPickerParameter;
import com.quexin.pickmedialib.result.contract.MediaPickerContract;
import com.xiaomeng.editor.master.R;

import tai.tpbianj.pazhao.activty.CompressActivity;
import tai.tpbianj.pazhao.activty.JigsawModelActivity;
import tai.tpbianj.pazhao.activty.MattingActivity;
import tai.tpbianj.pazhao.activty.PsCropActivity;
import tai.tpbianj.pazhao.activty.PsFilterActivity;
import tai.tpbianj.pazhao.activty.PsGraffitiActivity;
import tai.tpbianj.pazhao.ad.AdFragment;
import net.BitmapHolder;
import tai.tpbianj.pazhao.util.BitmapUtils;

public class HomeFrament extends AdFragment {

    @BindView(R.id.fl_feed)
    FrameLayout fl_feed;

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;


    private ActivityResultLauncher<MediaPickerParameter> pickerLauncher;
    /**
     * Holds the pending button choice, 1 to 6. The initial -1 matches no case in onLazyLoad, so a
     * call before any tap does nothing.
     */
    int pendingPickType = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initView() {
        addFeed(fl_feed);
        topbar.setTitle("首页");

        // The launcher is registered once here because androidx only allows
        // registerForActivityResult before the fragment is started. Launching happens later, from
        // onLazyLoad.
        pickerLauncher = registerForActivityResult(new MediaPickerContract(), result -> {
            if (result.isPicked()) {
                // Only the first selected item is used. A cancelled pick fails isPicked and does
                // nothing.
                String file = result.getResultData().get(0).getPath();
                switch (result.getRequestCode()) {
                    case 1:
                        PsGraffitiActivity.Companion.start(mContext, file);
                        break;
                    case 2:
                        PsFilterActivity.Companion.start(mContext, file);
                        break;
                    case 3:
                        PsCropActivity.Companion.start(mContext, file);
                        break;
                    case 4:
                        // Request code 4 comes from button 6. The bitmap is decoded with half the
                        // screen size as its bounds, for example 540 by 1170 on a 1080 by 2340
                        // screen. It is handed over through the static BitmapHolder.bitmap1, so it
                        // must be assigned before MattingActivity starts.
                        BitmapHolder.bitmap1 = BitmapUtils.decodeBitmap(file, QMUIDisplayHelper.getScreenWidth(mContext) / 2, QMUIDisplayHelper.getScreenHeight(mContext) / 2);
                        startActivity(new Intent(mContext, MattingActivity.class));
                        break;
                }
            }
        });
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // Posting to the top bar runs the action on a later pass of the main thread's queue rather
        // than inside the lazy-load callback.
        topbar.post(new Runnable() {
            @Override
            public void run() {
                MediaPickerParameter parameter;
                // Types 1 to 3 open the picker with the same request code, types 4 and 5 start
                // activities without picking, and type 6 uses request code 4. pendingPickType is
                // not cleared here, so a repeated call repeats the last action.
                switch (pendingPickType) {
                    case 1:
                        parameter = new MediaPickerParameter();
                        parameter.image();
                        parameter.requestCode(1);
                        pickerLauncher.launch(parameter);
                        break;
                    case 2:
                        parameter = new MediaPickerParameter();
                        parameter.image();
                        parameter.requestCode(2);
                        pickerLauncher.launch(parameter);
                        break;
                    case 3:
                        parameter = new MediaPickerParameter();
                        parameter.image();
                        parameter.requestCode(3);
                        pickerLauncher.launch(parameter);
                        break;
                    case 4:
                        startActivity(new Intent(mActivity, CompressActivity.class));
                        break;
                    case 5:
                        startActivity(new Intent(mActivity, JigsawModelActivity.class));
                        break;
                    case 6:
                        parameter = new MediaPickerParameter();
                        parameter.image();
                        parameter.requestCode(4);
                        pickerLauncher.launch(parameter);
                        break;
                }
            }
        });
    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qib1:
                pendingPickType = 1;
                break;
            case R.id.qib2:
                pendingPickType = 2;
                break;
            case R.id.qib3:
                pendingPickType = 3;
                break;
            case R.id.qib4:
                pendingPickType = 4;
                break;
            case R.id.qib5:
                pendingPickType = 5;
                break;
            case R.id.qib6:
                pendingPickType = 6;
                break;
            default:
                return;
        }
        showAd();
    }

}
