package tai.tpbianj.pazhao.activty;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.activity.result.ActivityResultLauncher;

import com.quexin.pickmedialib.model.MediaPickerParameter;
import com.quexin.pickmedialib.result.contract.MediaPickerContract;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * 压缩: picks an image, shows its file size, re-encodes it as JPEG at the chosen quality and shows
 * the new size; 保存 writes that JPEG. Leaving the picker empty-handed closes the screen.
 */
public class CompressActivity extends ToolActivity {
    private Bitmap original;
    private byte[] jpeg;

    private final ActivityResultLauncher<MediaPickerParameter> picker = registerForActivityResult(new MediaPickerContract(), result -> {
        if (!result.isPicked()) {
            finish();
            return;
        }
        String path = result.getResultData().get(0).getPath();
        original = load(path);
        show(original);
        info.setText("原图大小：" + new File(path).length() / 1024 + "KB");
    });

    @Override
    protected void initTool() {
        addButton("高", v -> compress(80));
        addButton("中", v -> compress(50));
        addButton("低", v -> compress(20));
        picker.launch(new MediaPickerParameter().image());
    }

    private void compress(int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        original.compress(Bitmap.CompressFormat.JPEG, quality, out);
        jpeg = out.toByteArray();
        image.setImageBitmap(BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length));
        info.setText("压缩后大小：" + jpeg.length / 1024 + "KB");
    }

    @Override
    protected void onSave() {
        save(jpeg, ".jpg");
    }
}
