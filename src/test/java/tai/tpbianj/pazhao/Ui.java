package tai.tpbianj.pazhao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import tai.tpbianj.pazhao.activty.MainActivity;

/** What the tests do as a user: tap, answer the picker, follow to the next screen, read tips. */
class Ui {
    static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers the picker that the activity started last with these files, and returns its request. */
    static Intent pick(Activity activity, String... paths) {
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        Intent data = new Intent().setData(Uri.fromFile(new File(paths[0])));
        if (paths.length > 1) {
            data.setClipData(ClipData.newRawUri(null, Uri.fromFile(new File(paths[0]))));
            for (int i = 1; i < paths.length; i++) {
                data.getClipData().addItem(new ClipData.Item(Uri.fromFile(new File(paths[i]))));
            }
        }
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, data);
        shadowOf(Looper.getMainLooper()).idle();
        return request;
    }

    /** Starts the screen that the activity opened last. */
    static Activity next(Activity activity) throws Exception {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** The tool opened through the 首页 button by picking these files. */
    static Activity tool(int button, String... paths) throws Exception {
        MainActivity main = main();
        tap(main.findViewById(button));
        Assert.assertEquals("image/*", pick(main, paths).getType());
        return next(main);
    }

    static String image(int width, int height, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return write(bitmap);
    }

    static String write(Bitmap bitmap) throws Exception {
        File file = File.createTempFile("img", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** The words of the tip or dialog shown last. */
    static String tip() {
        return text(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }

    /** The picture that an image loader puts into the view, once it is there. */
    static Bitmap loaded(ImageView view) throws InterruptedException {
        await(() -> view.getDrawable() != null);
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /** Lets background work and the main thread run until done, for five seconds at most. */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
