/*
 * Loads the image from the path extra and recrops the untouched original on each ratio button, so
 * crops never compound.
 */
package tai.tpbianj.pazhao.activty;

import android.graphics.Bitmap;

/**
 * 裁剪: crops the centre of the image to the largest rectangle of the chosen ratio.
 */
public class PsCropActivity extends ToolActivity {
    public static final Companion Companion = new Companion(PsCropActivity.class);
    private Bitmap original;

    @Override
    protected void initTool() {
        original = load(getIntent().getStringExtra("path"));
        show(original);
        addButton("1:1", v -> crop(1, 1));
        addButton("4:3", v -> crop(4, 3));
        addButton("16:9", v -> crop(16, 9));
    }

    private void crop(int ratioWidth, int ratioHeight) {
        // The width is the image width unless the ratio needs more height than exists. A 4000x3000
        // image at 16:9 gives min(4000, 5333) = 4000, a height of 2250 and a top offset of 375.
        int width = Math.min(original.getWidth(), original.getHeight() * ratioWidth / ratioHeight);
        int height = width * ratioHeight / ratioWidth;
        show(Bitmap.createBitmap(original, (original.getWidth() - width) / 2, (original.getHeight() - height) / 2, width, height));
    }
}
