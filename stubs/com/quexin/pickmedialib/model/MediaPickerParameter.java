package com.quexin.pickmedialib.model;

/**
 * Stand-in for the media picker library's request (not served): the media type, how many items
 * at most, and the request code handed back with the result.
 */
public class MediaPickerParameter {
    public String mimeType = "image/*";
    public int max = 1;
    public int requestCode;

    public MediaPickerParameter image() {
        mimeType = "image/*";
        return this;
    }

    public MediaPickerParameter video() {
        mimeType = "video/*";
        return this;
    }

    public MediaPickerParameter audio() {
        mimeType = "audio/*";
        return this;
    }

    public MediaPickerParameter max(int max) {
        this.max = max;
        return this;
    }

    public MediaPickerParameter requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }
}
