package com.quexin.pickmedialib.result.contract;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import com.quexin.pickmedialib.data.MediaPickerResult;
import com.quexin.pickmedialib.model.MediaModel;
import com.quexin.pickmedialib.model.MediaPickerParameter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Stand-in for the media picker library's contract (not served): hands the pick to the system
 * picker for the parameter's media type and copies each returned item, at most max, to a file in
 * the cache folder, so callers get plain file paths.
 */
public class MediaPickerContract extends ActivityResultContract<MediaPickerParameter, MediaPickerResult> {
    private Context context;
    private MediaPickerParameter parameter;

    @Override
    public Intent createIntent(Context context, MediaPickerParameter input) {
        this.context = context.getApplicationContext();
        this.parameter = input;
        return new Intent(Intent.ACTION_GET_CONTENT).setType(input.mimeType)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, input.max > 1);
    }

    @Override
    public MediaPickerResult parseResult(int resultCode, Intent intent) {
        ArrayList<Uri> uris = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && intent != null) {
            ClipData clip = intent.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (intent.getData() != null) {
                uris.add(intent.getData());
            }
        }
        ArrayList<MediaModel> models = new ArrayList<>();
        for (Uri uri : uris.subList(0, Math.min(uris.size(), parameter.max))) {
            File file = new File(context.getCacheDir(), System.nanoTime() + "_" + uri.getLastPathSegment());
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                models.add(new MediaModel(file.getPath()));
            } catch (Exception ignored) {
                // an item that can't be read is left out
            }
        }
        return new MediaPickerResult(parameter.requestCode, models);
    }
}
