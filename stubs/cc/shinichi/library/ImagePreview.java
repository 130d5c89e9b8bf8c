package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

/**
 * Stand-in for the ImagePreview library (not served): shows one image full screen in a dialog,
 * fading in over the given duration, and closes on a tap when click-close is on.
 */
public class ImagePreview {
    private static final ImagePreview INSTANCE = new ImagePreview();
    private Context context;
    private String image;
    private boolean enableClickClose;
    private int duration;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setImage(String image) {
        this.image = image;
        return this;
    }

    public ImagePreview setEnableClickClose(boolean enableClickClose) {
        this.enableClickClose = enableClickClose;
        return this;
    }

    public ImagePreview setZoomTransitionDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public void start() {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView view = new ImageView(context);
        view.setImageBitmap(BitmapFactory.decodeFile(image));
        if (enableClickClose) {
            view.setOnClickListener(v -> dialog.dismiss());
        }
        dialog.setContentView(view);
        dialog.show();
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(duration);
    }
}
