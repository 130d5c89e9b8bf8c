package com.quexin.pickmedialib.data;

import com.quexin.pickmedialib.model.MediaModel;

import java.util.ArrayList;

/**
 * Stand-in for the media picker library's result (not served): the picked items and the request
 * code they answer. Nothing picked means cancelled.
 */
public class MediaPickerResult {
    private final int requestCode;
    private final ArrayList<MediaModel> resultData;

    public MediaPickerResult(int requestCode, ArrayList<MediaModel> resultData) {
        this.requestCode = requestCode;
        this.resultData = resultData;
    }

    public boolean isPicked() {
        return !resultData.isEmpty();
    }

    public int getRequestCode() {
        return requestCode;
    }

    public ArrayList<MediaModel> getResultData() {
        return resultData;
    }
}
