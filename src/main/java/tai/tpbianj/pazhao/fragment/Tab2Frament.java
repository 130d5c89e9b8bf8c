/*
 * Video tutorial tab that lists videos in a RecyclerView under a cover image. A tap on a list item
 * or on the cover stores the chosen VideoModel in selectedVideo and calls showAd. onLazyLoad then
 * posts a runnable that opens SimplePlayer with that video's name and raw resource id.
 */
package tai.tpbianj.pazhao.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiaomeng.editor.master.R;

import tai.tpbianj.pazhao.activty.SimplePlayer;
import tai.tpbianj.pazhao.ad.AdFragment;
import tai.tpbianj.pazhao.adapte.Tab1Adapter;
import tai.tpbianj.pazhao.entity.VideoModel;

public class Tab2Frament extends AdFragment {
    @BindView(R.id.fl_feed)
    FrameLayout fl_feed;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.rv)
    RecyclerView rv;


    @BindView(R.id.img1)
    QMUIRadiusImageView2 img1;
    @BindView(R.id.wfjc)
    TextView wfjc;
    Tab1Adapter videoAdapter = new Tab1Adapter();
    /**
     * Starts null and is set only by a tap, so onLazyLoad must not run before a selection;
     * otherwise the runnable dereferences null.
     */
    private VideoModel selectedVideo = null;

    private void onCoverClick(View v) {
        // The cover always stands for the first entry of VideoModel.getVideos().
        selectedVideo = VideoModel.getVideos().get(0);
        showAd();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initView() {
        topbar.setTitle("视频教学");
        addFeed(fl_feed);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(videoAdapter);

        videoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes the adapter's current data, so the stored video is the row that
                // was tapped.
                selectedVideo = videoAdapter.getItem(position);
                showAd();
            }
        });

        // The cover image and the cover click both use the first entry of getVideos(). The two
        // must refer to the same video.
        Glide.with(mContext).load(VideoModel.getVideos().get(0).cover).into(img1);
        // The method reference passes the clicked view to onCoverClick, which does not use it.
        img1.setOnClickListener(this::onCoverClick);

    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        topbar.post(new Runnable() {
            @Override
            public void run() {
                // selectedVideo is read when the runnable runs, not when it was posted, so a tap
                // in between changes which video plays.
                SimplePlayer.start(mContext, selectedVideo.name, selectedVideo.rawId);
            }
        });
    }
}
