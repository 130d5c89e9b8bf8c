/*
 * Queries on the calling thread, calling back before returning; a null cursor yields an empty
 * list.
 */
package com.quexin.pickmedialib.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.quexin.pickmedialib.model.MediaModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the media picker library's MediaStore reader (not served): hands the callback the
 * device's images, newest first.
 */
public class MediaUtils {
    public static void loadImages(Context context, Function1<ArrayList<MediaModel>, Unit> callback) {
        ArrayList<MediaModel> images = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                images.add(new MediaModel(cursor.getString(0)));
            }
        }
        callback.invoke(images);
    }
}
