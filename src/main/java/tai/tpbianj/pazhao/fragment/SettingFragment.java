/*
 * Settings tab with a feed ad area, a personal-recommendation toggle, an optional record number
 * and rows for feedback, privacy, policy and about. The toggle icon is set from AdSettings during
 * setup, and each tap flips the stored flag and the icon together so they stay in step. viewClick
 * gathers an intent for rows that open a plain activity and starts it once at the end. The privacy
 * rows and the toggle act directly.
 */
package tai.tpbianj.pazhao.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiaomeng.editor.master.R;

import tai.tpbianj.pazhao.activty.AboutActivity;
import tai.tpbianj.pazhao.activty.FeedbackActivity;
import tai.tpbianj.pazhao.activty.PrivacyActivity;
import tai.tpbianj.pazhao.ad.AdConfig;
import tai.tpbianj.pazhao.ad.AdFragment;
import tai.tpbianj.pazhao.ad.AdSettings;

public class SettingFragment extends AdFragment {
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;

    @BindView(R.id.tvRecordNumber)
    TextView tvRecordNumber;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initView() {
        addFeed(fl);
        topBar.setTitle("我的");
        // The icon mirrors the stored flag so the first tap flips from the state the user sees.
        if (AdSettings.isPersonalRecommendOpen()) {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        } else {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
        }
        // The toggle is shown only when the channel string is exactly vivo, xiaomi or baidu. Any
        // other channel hides it.
        if ("vivo".equals(getString(R.string.channel)) || "xiaomi".equals(getString(R.string.channel)) || "baidu".equals(getString(R.string.channel))) {
            qib_user_notice.setVisibility(View.VISIBLE);
        } else {
            qib_user_notice.setVisibility(View.GONE);
        }

        // The text is replaced only when the record number is non-empty. Otherwise the layout's
        // own text remains.
        if (!TextUtils.isEmpty(AdConfig.recordNumber)) {
            tvRecordNumber.setText(AdConfig.recordNumber);
        }

    }

    @OnClick
    public void viewClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.feedback:
                intent = new Intent(getActivity(), FeedbackActivity.class);

                break;
            case R.id.qib_user_notice:
                // Reads the current state, then writes the opposite state to the icon, the stored
                // flag and the toast message.
                if (AdSettings.isPersonalRecommendOpen()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    AdSettings.setPersonalRecommendOpen(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    AdSettings.setPersonalRecommendOpen(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.policy:

                // The policy row passes 1 and the privacy row passes 0 to the same
                // PrivacyActivity.start.
                PrivacyActivity.start(getContext(), 1);
                break;
            case R.id.layoutPrivacy:
                PrivacyActivity.start(getContext(), 0);
                break;
            case R.id.layoutAbout:
                intent = new Intent(getActivity(), AboutActivity.class);
                break;
            default:
                break;
        }
        // intent is null when the tapped row acted on its own or the id is unknown, so nothing
        // else starts.
        if (null != intent) {
            startActivity(intent);
        }
    }
}
