package tai.tpbianj.pazhao.activty;

import android.graphics.Bitmap;
import android.graphics.Color;

import net.BitmapHolder;

/**
 * 抠图: the pixels close in colour to the corner pixel of BitmapHolder.bitmap1 become transparent;
 * the cut-out shows over a plain backdrop and is saved as PNG.
 */
public class MattingActivity extends ToolActivity {
    private static final int TOLERANCE = 60;

    @Override
    protected void initTool() {
        Bitmap source = BitmapHolder.bitmap1;
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        int corner = pixels[0];
        for (int i = 0; i < pixels.length; i++) {
            int distance = Math.abs(Color.red(pixels[i]) - Color.red(corner)) + Math.abs(Color.green(pixels[i]) - Color.green(corner))
                    + Math.abs(Color.blue(pixels[i]) - Color.blue(corner));
            if (distance < TOLERANCE) {
                pixels[i] = Color.TRANSPARENT;
            }
        }
        image.setBackgroundColor(Color.LTGRAY);
        show(Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888));
    }
}
