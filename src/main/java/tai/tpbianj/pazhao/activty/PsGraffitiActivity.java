/*
 * Shows a mutable copy of the image from the path extra, since a Canvas can only draw on a mutable
 * bitmap. Each touch segment is then drawn straight into result.
 */
package tai.tpbianj.pazhao.activty;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;

/**
 * 涂鸦: a finger dragged over the image draws a red line where it went.
 */
public class PsGraffitiActivity extends ToolActivity {
    public static final Companion Companion = new Companion(PsGraffitiActivity.class);
    private final Paint pen = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float[] last;

    @Override
    protected void initTool() {
        show(load(getIntent().getStringExtra("path")).copy(Bitmap.Config.ARGB_8888, true));
        pen.setColor(Color.RED);
        pen.setStrokeWidth(8);
        pen.setStrokeCap(Paint.Cap.ROUND);
        image.setOnTouchListener((v, event) -> {
            Matrix inverse = new Matrix();
            image.getImageMatrix().invert(inverse);
            // Touch coordinates are in the view. Removing the padding and applying the inverted
            // image matrix gives the pixel in the bitmap, however it is scaled.
            float[] point = {event.getX() - image.getPaddingLeft(), event.getY() - image.getPaddingTop()};
            inverse.mapPoints(point);
            // A press starts a zero-length line, which draws as a dot; each later event joins on
            // from the previous point.
            float[] from = event.getAction() == MotionEvent.ACTION_DOWN ? point : last;
            new Canvas(result).drawLine(from[0], from[1], point[0], point[1], pen);
            image.invalidate();
            last = point;
            return true;
        });
    }
}
