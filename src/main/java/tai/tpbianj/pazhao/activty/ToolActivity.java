package tai.tpbianj.pazhao.activty;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiaomeng.editor.master.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import tai.tpbianj.pazhao.ad.AdActivity;
import tai.tpbianj.pazhao.util.BitmapUtils;

/**
 * The screen that the Home tab's tools share: the activity's label as title, a back button, the
 * image, a line of text, the tool's buttons, and 保存, which writes the result into the shared
 * Pictures folder for the media library to find.
 */
public abstract class ToolActivity extends AdActivity {
    protected ImageView image;
    protected TextView info;
    protected Bitmap result;

    protected abstract void initTool();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tool;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle(getTitle().toString());
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        image = findViewById(R.id.image);
        info = findViewById(R.id.info);
        findViewById(R.id.btnSave).setOnClickListener(v -> onSave());
        initTool();
    }

    protected void addButton(String text, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(listener);
        ((LinearLayout) findViewById(R.id.buttons)).addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
    }

    /** Decodes the image file at about the screen's size. */
    protected Bitmap load(String path) {
        return BitmapUtils.decodeBitmap(path, QMUIDisplayHelper.getScreenWidth(this), QMUIDisplayHelper.getScreenHeight(this));
    }

    protected void show(Bitmap bitmap) {
        result = bitmap;
        image.setImageBitmap(bitmap);
    }

    protected void onSave() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        save(result != null && result.compress(Bitmap.CompressFormat.PNG, 100, out) ? out.toByteArray() : null, ".png");
    }

    /** Writes the encoded image into Pictures and tells the media library; null is a failure. */
    protected void save(byte[] data, String extension) {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "IMG_" + System.currentTimeMillis() + extension);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (Exception e) {
            showErrorTip(image, "保存失败");
            return;
        }
        MediaScannerConnection.scanFile(this, new String[]{file.getPath()}, null, null);
        showSuccessTip(image, "已保存到" + file.getPath());
    }

    /** Starts a tool on an image file, as Kotlin's companion objects are called. */
    public static final class Companion {
        private final Class<? extends ToolActivity> tool;

        public Companion(Class<? extends ToolActivity> tool) {
            this.tool = tool;
        }

        public void start(Context context, String path) {
            context.startActivity(new Intent(context, tool).putExtra("path", path));
        }
    }
}
