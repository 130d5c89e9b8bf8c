/*
 * Takes a title and a raw resource id as extras, shows the title with a back button, and starts
 * playback as soon as the view is set up.
 */
package tai.tpbianj.pazhao.activty;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.MediaController;
import android.widget.VideoView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiaomeng.editor.master.R;

import tai.tpbianj.pazhao.base.BaseActivity;

/**
 * Plays a video from res/raw under its name.
 */
public class SimplePlayer extends BaseActivity {
    public static void start(Context context, String name, int rawId) {
        context.startActivity(new Intent(context, SimplePlayer.class).putExtra("name", name).putExtra("rawId", rawId));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_player;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle(getIntent().getStringExtra("name"));
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        VideoView videoView = findViewById(R.id.videoView);
        // MediaController adds play, pause and seek controls over the video.
        videoView.setMediaController(new MediaController(this));
        // An android.resource URI made of the package name and the numeric id points at the raw
        // file; a missing rawId extra gives 0.
        videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + getIntent().getIntExtra("rawId", 0)));
        videoView.start();
    }
}
