/*
 * Keeps the context and activity from onAttach, inflates and binds the view, and runs the subclass
 * setup hooks in onViewCreated. initListeners and onLazyLoad do nothing unless overridden.
 */
package tai.tpbianj.pazhao.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Inflates the layout and binds it with ButterKnife; once the view exists, and before the
 * fragment starts, calls initView and then initListeners. onLazyLoad runs when a subclass asks.
 */
public abstract class BaseFragment extends Fragment {
    protected Context mContext;
    protected Activity mActivity;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected void initListeners() {
    }

    protected void onLazyLoad() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // Fills mActivity before any view is made, so initView can use it.
        mActivity = requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before initListeners, so listeners can rely on whatever initView has set
        // up.
        initView();
        initListeners();
    }

    protected void showTip(View view, String message) {
        BaseActivity.showTip(view, QMUITipDialog.Builder.ICON_TYPE_INFO, message);
    }
}
