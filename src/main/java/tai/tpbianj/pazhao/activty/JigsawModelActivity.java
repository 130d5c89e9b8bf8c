package tai.tpbianj.pazhao.activty;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.activity.result.ActivityResultLauncher;

import com.quexin.pickmedialib.model.MediaPickerParameter;
import com.quexin.pickmedialib.result.contract.MediaPickerContract;

/**
 * 拼图: after the model is chosen, 左右 (side by side) or 上下 (one above the other), joins two
 * picked images scaled to a common height or width.
 */
public class JigsawModelActivity extends ToolActivity {
    private boolean sideBySide;

    private final ActivityResultLauncher<MediaPickerParameter> picker = registerForActivityResult(new MediaPickerContract(), result -> {
        if (result.getResultData().size() < 2) {
            showErrorTip(image, "请选择两张图片");
            return;
        }
        show(join(load(result.getResultData().get(0).getPath()), load(result.getResultData().get(1).getPath())));
    });

    @Override
    protected void initTool() {
        info.setText("请选择拼图模板");
        addButton("左右", v -> pick(true));
        addButton("上下", v -> pick(false));
    }

    private void pick(boolean sideBySide) {
        this.sideBySide = sideBySide;
        picker.launch(new MediaPickerParameter().image().max(2));
    }

    private Bitmap join(Bitmap first, Bitmap second) {
        int size = sideBySide ? Math.min(first.getHeight(), second.getHeight()) : Math.min(first.getWidth(), second.getWidth());
        Bitmap a = fit(first, size);
        Bitmap b = fit(second, size);
        Bitmap joined = Bitmap.createBitmap(sideBySide ? a.getWidth() + b.getWidth() : size,
                sideBySide ? size : a.getHeight() + b.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(joined);
        canvas.drawBitmap(a, 0, 0, null);
        canvas.drawBitmap(b, sideBySide ? a.getWidth() : 0, sideBySide ? 0 : a.getHeight(), null);
        return joined;
    }

    /** Scales to the given height (side by side) or width (one above the other), keeping the ratio. */
    private Bitmap fit(Bitmap bitmap, int size) {
        return sideBySide ? Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() * size / bitmap.getHeight(), size, true)
                : Bitmap.createScaledBitmap(bitmap, size, bitmap.getHeight() * size / bitmap.getWidth(), true);
    }
}
