/*
 * Loads the image from the path extra and draws the untouched original through a colour matrix for
 * each filter, so filters never stack.
 */
package tai.tpbianj.pazhao.activty;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * 滤镜: colour filters over the whole image; 原图 brings the original back.
 */
public class PsFilterActivity extends ToolActivity {
    public static final Companion Companion = new Companion(PsFilterActivity.class);
    private Bitmap original;

    @Override
    protected void initTool() {
        original = load(getIntent().getStringExtra("path"));
        show(original);
        addButton("原图", v -> show(original));
        // Each array is a 4x5 matrix, row by row. Each row gives output red, green, blue or alpha
        // from the input channels plus an offset. Here the first three rows match, so every
        // channel gets the same weighted sum and the pixel turns grey.
        addButton("黑白", v -> filter(new float[]{
                0.213f, 0.715f, 0.072f, 0, 0, 0.213f, 0.715f, 0.072f, 0, 0, 0.213f, 0.715f, 0.072f, 0, 0, 0, 0, 0, 1, 0}));
        addButton("怀旧", v -> filter(new float[]{
                0.393f, 0.769f, 0.189f, 0, 0, 0.349f, 0.686f, 0.168f, 0, 0, 0.272f, 0.534f, 0.131f, 0, 0, 0, 0, 0, 1, 0}));
        // Each colour channel becomes 255 minus itself, so 200 gives 55; alpha passes through.
        addButton("反色", v -> filter(new float[]{
                -1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0}));
    }

    private void filter(float[] colorMatrix) {
        Bitmap filtered = Bitmap.createBitmap(original.getWidth(), original.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        new Canvas(filtered).drawBitmap(original, 0, 0, paint);
        show(filtered);
    }
}
