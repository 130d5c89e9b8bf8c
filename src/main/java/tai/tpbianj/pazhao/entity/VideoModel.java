/*
 * Holds a name, a raw video resource id and a cover image resource id; getVideos builds the fixed
 * list of tutorials.
 */
package tai.tpbianj.pazhao.entity;

import com.xiaomeng.editor.master.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A tutorial video in res/raw, with its name and cover.
 */
public class VideoModel {
    public String name;
    public int rawId;
    public int cover;

    public VideoModel(String name, int rawId, int cover) {
        this.name = name;
        this.rawId = rawId;
        this.cover = cover;
    }

    public static List<VideoModel> getVideos() {
        // Builds a new list on each call, so a caller that changes its list leaves other callers'
        // lists untouched.
        List<VideoModel> videos = new ArrayList<>();
        videos.add(new VideoModel("调色入门", R.raw.video1, R.mipmap.cover1));
        videos.add(new VideoModel("人像修图", R.raw.video2, R.mipmap.cover2));
        videos.add(new VideoModel("抠图换背景", R.raw.video3, R.mipmap.cover3));
        return videos;
    }
}
