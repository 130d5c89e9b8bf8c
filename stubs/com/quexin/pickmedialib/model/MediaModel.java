package com.quexin.pickmedialib.model;

/**
 * Stand-in for the media picker library's item (not served): a picked or listed file by its path.
 */
public class MediaModel {
    private final String path;

    public MediaModel(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
