/*
 * Two process-wide static Bitmap slots, both null until some caller assigns them.
 */
package net;

import android.graphics.Bitmap;

public class BitmapHolder {
    public static Bitmap bitmap1 = null;
    public static Bitmap bitmap2 = null;
}
