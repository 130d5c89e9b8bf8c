/*
 * Test screen for the media picker. Four buttons open it for one image, up to nine images, up to
 * nine videos or up to nine audio files, each with its own request code. The callback registered
 * in onAttach reports the result as a tip anchored at the top bar. Views are found through
 * getCachedView, which remembers findViewById results per id and is emptied in onDestroyView so a
 * new view hierarchy never gets views from the old one. The static helpers let the anonymous
 * listeners reach the private launcher and showTip.
 */
package tai.tpbianj.pazhao.fragment;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.data.MediaPickerResult;
import com.quexin.pickmedialib.model.MediaPickerParameter;
import com.quexin.pickmedialib.result.contract.MediaPickerContract;
import com.xiaomeng.editor.master.R;

import java.util.HashMap;

import tai.tpbianj.pazhao.base.BaseFragment;

public final class TestFragment extends BaseFragment {
    /**
     * Created lazily and maps a view id to the found view. Entries are valid only for the current
     * getView() hierarchy.
     */
    private HashMap<Integer, View> cachedViews;

    private ActivityResultLauncher<MediaPickerParameter> pickerLauncher;

    /**
     * Returns null until onAttach has registered the launcher, and the click handlers check for
     * that.
     */
    public static final ActivityResultLauncher getPickerLauncher(TestFragment testFragment) {
        return testFragment.pickerLauncher;
    }

    public static final void showPickResult(TestFragment testFragment, View view, String message) {
        testFragment.showTip(view, message);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_test;
    }

    @Override
    protected void initView() {
    }

    /**
     * Needs the fragment's view to exist. If getView() is null, getCachedView returns null and the
     * calls on the cast results below fail.
     */
    @Override
    protected void initListeners() {
        ((QMUITopBarLayout) getCachedView(tai.tpbianj.pazhao.R.id.topbar)).setTitle(org.litepal.R.string.app_name);
        ((Button) getCachedView(tai.tpbianj.pazhao.R.id.btnPickImage)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The launcher is set in onAttach, before any view exists, so it is normally
                // present. The null check skips the launch otherwise.
                ActivityResultLauncher launcher = TestFragment.getPickerLauncher(TestFragment.this);
                if (launcher != null) {
                    MediaPickerParameter parameter = new MediaPickerParameter();
                    parameter.image();
                    parameter.requestCode(1);
                    launcher.launch(parameter);
                }
            }
        });

        ((Button) getCachedView(tai.tpbianj.pazhao.R.id.btnPickImages)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ActivityResultLauncher launcher = TestFragment.getPickerLauncher(TestFragment.this);
                if (launcher != null) {
                    MediaPickerParameter parameter = new MediaPickerParameter();
                    parameter.image();
                    // Passes 9 to max to cap the selection. Request code 2 marks this as the
                    // multi-image case in the callback.
                    parameter.max(9);
                    parameter.requestCode(2);
                    launcher.launch(parameter);
                }
            }
        });

        ((Button) getCachedView(tai.tpbianj.pazhao.R.id.btnPickVideo)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ActivityResultLauncher launcher = TestFragment.getPickerLauncher(TestFragment.this);
                if (launcher != null) {
                    MediaPickerParameter parameter = new MediaPickerParameter();
                    parameter.video();
                    parameter.max(9);
                    parameter.requestCode(3);
                    launcher.launch(parameter);
                }
            }
        });

        ((Button) getCachedView(tai.tpbianj.pazhao.R.id.btnPickAudio)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ActivityResultLauncher launcher = TestFragment.getPickerLauncher(TestFragment.this);
                if (launcher != null) {
                    MediaPickerParameter parameter = new MediaPickerParameter();
                    parameter.audio();
                    parameter.max(9);
                    parameter.requestCode(4);
                    launcher.launch(parameter);
                }
            }
        });
    }

    public void clearViewCache() {
        if (this.cachedViews != null) {
            this.cachedViews.clear();
        }
    }

    /**
     * Checks the map first. On a miss it searches the current view and stores the result, so the
     * first call for topbar runs findViewById and later calls return the stored view. With no view
     * it returns null and caches nothing. A null lookup result is stored, but because get then
     * returns null, the next call searches again.
     */
    public View getCachedView(int id) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap<>();
        }
        View view = this.cachedViews.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.cachedViews.put(id, view);
        }
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registration happens in onAttach because androidx requires registerForActivityResult
        // before the fragment reaches STARTED. The buttons later launch through this field.
        pickerLauncher = registerForActivityResult(new MediaPickerContract(), new ActivityResultCallback<MediaPickerResult>() {
            @Override
            public final void onActivityResult(MediaPickerResult result) {
                if (result.isPicked()) {
                    int requestCode = result.getRequestCode();
                    TestFragment fragment;
                    QMUITopBarLayout layout;
                    String message;
                    // The nested checks dispatch on request code. Code 1 shows the first item's
                    // path. Codes 2 to 4 show a count followed by a type word; for example, three
                    // picked images give 选择了3张图片. Any other code returns without a tip.
                    if (requestCode != 1) {
                        StringBuilder builder;
                        String suffix;
                        if (requestCode != 2) {
                            if (requestCode != 3) {
                                if (requestCode != 4) {
                                    return;
                                }
                                fragment = TestFragment.this;
                                layout = (QMUITopBarLayout) fragment.getCachedView(tai.tpbianj.pazhao.R.id.topbar);
                                builder = new StringBuilder();
                                builder.append("选择了");
                                builder.append(result.getResultData().size());
                                suffix = "个音频";
                            } else {
                                fragment = TestFragment.this;
                                layout = (QMUITopBarLayout) fragment.getCachedView(tai.tpbianj.pazhao.R.id.topbar);
                                builder = new StringBuilder();
                                builder.append("选择了");
                                builder.append(result.getResultData().size());
                                suffix = "个视频";
                            }
                        } else {
                            fragment = TestFragment.this;
                            layout = (QMUITopBarLayout) fragment.getCachedView(tai.tpbianj.pazhao.R.id.topbar);
                            builder = new StringBuilder();
                            builder.append("选择了");
                            builder.append(result.getResultData().size());
                            suffix = "张图片";
                        }
                        message = builder.append(suffix).toString();
                    } else {
                        fragment = TestFragment.this;
                        layout = (QMUITopBarLayout) fragment.getCachedView(tai.tpbianj.pazhao.R.id.topbar);
                        // Only the first path is shown, even if the picker returned more than one
                        // item.
                        message = result.getResultData().get(0).getPath();
                    }
                    // The top bar view is passed to showTip as the anchor for the message.
                    TestFragment.showPickResult(fragment, layout, message);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after super drops references to the destroyed views, so the next getCachedView
        // call searches the new view hierarchy.
        clearViewCache();
    }
}
