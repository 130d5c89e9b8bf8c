/*
 * Drives each of the six tool buttons on the main screen, qib1 to qib6, through the app's picker.
 * It checks the resulting pictures pixel by pixel for graffiti, filters, ratio crop, JPEG
 * compression, two-image jigsaw and background matting. Four tools are opened by Ui.tool, which
 * taps the button, answers the image picker with PNG temp files and starts the next screen.
 * Compression and jigsaw open their screen first and pick inside it. The helpers read the bitmap
 * in the view with id image, tap a labelled child of buttons, and save through btnSave, taking the
 * saved path from the tip.
 */
package tai.tpbianj.pazhao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static tai.tpbianj.pazhao.Ui.image;
import static tai.tpbianj.pazhao.Ui.tap;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xiaomeng.editor.master.R;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tai.tpbianj.pazhao.activty.CompressActivity;
import tai.tpbianj.pazhao.activty.JigsawModelActivity;

/** The six tools of the 首页 tab, each reached from its button as a user does. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
    /**
     * The image view must hold a BitmapDrawable, or this fails with a ClassCastException.
     */
    private static Bitmap shown(Activity tool) {
        return ((BitmapDrawable) ((android.widget.ImageView) tool.findViewById(R.id.image)).getDrawable()).getBitmap();
    }

    /**
     * Every child of buttons must be a TextView. A label that matches no child taps nothing, so
     * the next assertion is what fails.
     */
    private static void tapButton(Activity tool, String word) {
        ViewGroup buttons = tool.findViewById(R.id.buttons);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            if (word.equals(((TextView) buttons.getChildAt(i)).getText().toString())) {
                tap(buttons.getChildAt(i));
            }
        }
    }

    /** Taps 保存 and returns the path the tip names. */
    private static String save(Activity tool) {
        tap(tool.findViewById(R.id.btnSave));
        String tip = Ui.tip();
        assertTrue(tip, tip.startsWith("已保存到") && tip.contains("Pictures"));
        // Dropping the four characters of 已保存到 leaves the bare path that the tip names.
        return tip.substring(4);
    }

    private static void touch(android.view.View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // One pointer at (x, y), with down time and event time both now and meta state 0.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void graffitiDrawsWhereTheFingerWentAndSavesIt() throws Exception {
        Activity tool = Ui.tool(R.id.qib1, image(200, 200, Color.WHITE));
        android.view.View view = tool.findViewById(R.id.image);
        // The stroke runs across the middle from 30% to 70% of the view width. If the 200x200
        // picture fills the view, pixel (100, 100) lies on the stroke and (100, 20) lies well
        // above it.
        int y = view.getHeight() / 2;
        touch(view, MotionEvent.ACTION_DOWN, view.getWidth() * 0.3f, y);
        touch(view, MotionEvent.ACTION_MOVE, view.getWidth() * 0.7f, y);
        touch(view, MotionEvent.ACTION_UP, view.getWidth() * 0.7f, y);
        assertEquals(Color.RED, shown(tool).getPixel(100, 100));
        assertEquals(Color.WHITE, shown(tool).getPixel(100, 20));
        assertEquals(Color.RED, BitmapFactory.decodeFile(save(tool)).getPixel(100, 100));
    }

    @Test
    public void filterChangesTheWholeImageAndOriginalComesBack() throws Exception {
        Activity tool = Ui.tool(R.id.qib2, image(60, 40, Color.rgb(200, 100, 40)));
        tapButton(tool, "黑白");
        int grey = shown(tool).getPixel(30, 20);
        assertTrue(Color.red(grey) == Color.green(grey) && Color.green(grey) == Color.blue(grey));
        tapButton(tool, "反色");
        // 255 minus each original channel (200, 100, 40) gives 55, 155, 215, so 反色 works on the
        // picked picture rather than the 黑白 result. (59, 39) is the bottom-right corner.
        assertEquals(Color.rgb(55, 155, 215), shown(tool).getPixel(59, 39));
        tapButton(tool, "怀旧");
        // 怀旧 must leave red more than 40 above blue.
        assertTrue(Color.red(shown(tool).getPixel(0, 0)) > Color.blue(shown(tool).getPixel(0, 0)) + 40);
        String saved = save(tool);
        // 原图 must restore the picked colour exactly after a save.
        tapButton(tool, "原图");
        assertEquals(Color.rgb(200, 100, 40), shown(tool).getPixel(0, 0));
        assertEquals(60, BitmapFactory.decodeFile(saved).getWidth());
    }

    @Test
    public void cropKeepsTheLargestCentredRectangleOfTheRatio() throws Exception {
        Bitmap picked = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        picked.eraseColor(Color.BLUE);
        // A single green pixel marks the centre of the 400x200 picture.
        picked.setPixel(200, 100, Color.GREEN);
        Activity tool = Ui.tool(R.id.qib3, Ui.write(picked));
        tapButton(tool, "1:1");
        // The largest 1:1 square is 200x200, centred at x 100 to 299, so the marker lands at (100,
        // 100) of the crop.
        assertEquals(200, shown(tool).getWidth());
        assertEquals(Color.GREEN, shown(tool).getPixel(100, 100));
        tapButton(tool, "4:3");
        // The expected size matches 200 × 4/3 = 266.7 cut to 266, then 266 × 3/4 = 199.5 cut to
        // 199.
        assertEquals(266, shown(tool).getWidth());
        assertEquals(199, shown(tool).getHeight());
        tapButton(tool, "16:9");
        // 16:9 gives 200 × 16/9 = 355.6 cut to 355, then 355 × 9/16 = 199.7 cut to 199, which the
        // saved file must keep.
        assertEquals(355, shown(tool).getWidth());
        assertEquals(199, BitmapFactory.decodeFile(save(tool)).getHeight());
    }

    @Test
    public void compressPicksAnImageAndReencodesItAtTheChosenQuality() throws Exception {
        Bitmap noise = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        Random random = new Random(1);
        // Seeded, opaque random noise makes high and low quality give different sizes. OR with
        // 0xFF000000 forces full alpha.
        for (int i = 0; i < 200 * 200; i++) {
            noise.setPixel(i % 200, i / 200, random.nextInt() | 0xFF000000);
        }
        Activity main = Ui.main();
        tap(main.findViewById(R.id.qib4));
        Activity tool = Ui.next(main);
        assertTrue(tool instanceof CompressActivity);
        assertEquals("image/*", Ui.pick(tool, Ui.write(noise)).getType());
        TextView info = tool.findViewById(R.id.info);
        assertTrue(info.getText().toString().startsWith("原图大小："));
        // Saving before any quality has been chosen must show 保存失败.
        tap(tool.findViewById(R.id.btnSave));
        assertEquals("保存失败", Ui.tip());
        tapButton(tool, "高");
        String high = info.getText().toString();
        tapButton(tool, "低");
        assertTrue(info.getText().toString().startsWith("压缩后大小："));
        // The size texts after 高 and after 低 must differ.
        assertTrue(high.compareTo(info.getText().toString()) != 0);
        byte[] saved = Files.readAllBytes(Paths.get(save(tool)));
        // FF D8 is the JPEG start-of-image marker, so the PNG input must have been re-encoded as
        // JPEG.
        assertEquals((byte) 0xFF, saved[0]);
        assertEquals((byte) 0xD8, saved[1]);
    }

    @Test
    public void jigsawJoinsTwoImagesByTheChosenModel() throws Exception {
        Activity main = Ui.main();
        tap(main.findViewById(R.id.qib5));
        Activity tool = Ui.next(main);
        assertTrue(tool instanceof JigsawModelActivity);
        String wide = image(100, 50, Color.RED);
        String square = image(200, 200, Color.BLUE);
        tapButton(tool, "左右");
        Ui.pick(tool, wide);
        // A single picked file must be refused. 左右 is tapped again because the first picker
        // request has already been answered.
        assertEquals("请选择两张图片", Ui.tip());
        tapButton(tool, "左右");
        Ui.pick(tool, wide, square);
        // The square scales to the 50-pixel height of the wide picture, so the widths add to 100 +
        // 50 = 150, and (140, 25) falls in the blue part.
        assertEquals(150, shown(tool).getWidth());
        assertEquals(50, shown(tool).getHeight());
        assertEquals(Color.BLUE, shown(tool).getPixel(140, 25));
        tapButton(tool, "上下");
        Ui.pick(tool, wide, square);
        // 上下 scales to the 100-pixel width instead, so the square becomes 100x100 under the 100x50
        // picture and (50, 140) is blue.
        assertEquals(100, shown(tool).getWidth());
        assertEquals(Color.BLUE, BitmapFactory.decodeFile(save(tool)).getPixel(50, 140));
    }

    @Test
    public void mattingClearsTheBackgroundAndSavesPng() throws Exception {
        Bitmap picked = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        picked.eraseColor(Color.WHITE);
        // Paints a black 40x40 square covering (30, 30) to (69, 69) on the white picture.
        for (int i = 0; i < 40 * 40; i++) {
            picked.setPixel(30 + i % 40, 30 + i / 40, Color.BLACK);
        }
        Activity tool = Ui.tool(R.id.qib6, Ui.write(picked));
        assertEquals(Color.TRANSPARENT, shown(tool).getPixel(5, 5));
        assertEquals(Color.BLACK, shown(tool).getPixel(50, 50));
        Bitmap saved = BitmapFactory.decodeFile(save(tool));
        // Alpha 0 survives in the decoded file, which a JPEG could not keep.
        assertEquals(0, Color.alpha(saved.getPixel(5, 5)));
        assertEquals(Color.BLACK, saved.getPixel(50, 50));
    }
}
