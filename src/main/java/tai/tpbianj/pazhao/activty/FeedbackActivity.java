/*
 * Runs a feedback form. Submitting shows a success tip, clears the text field and closes the
 * screen, and the top bar's left button also closes it.
 */
package tai.tpbianj.pazhao.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiaomeng.editor.master.R;

import tai.tpbianj.pazhao.base.BaseActivity;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.etContent)
    EditText etContent;

    @OnClick({R.id.btnSubmit})
    public void onViewClick(View v) {
        // The id check guards the handler, though only btnSubmit is wired to it.
        if(v.getId() == R.id.btnSubmit) {
            // The tip is anchored to etContent before the field is cleared and the activity
            // finished.
            showSuccessTip(etContent, "提交成功");
            etContent.setText("");
            finish();
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        topBar.setTitle("建议反馈");
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn)
                .setOnClickListener(this::onBackClick);
    }
}
