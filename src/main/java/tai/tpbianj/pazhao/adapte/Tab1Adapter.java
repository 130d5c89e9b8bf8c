/*
 * Starts with the list from VideoModel.getVideos and binds each entry's name as text and its cover
 * resource id through Glide.
 */
package tai.tpbianj.pazhao.adapte;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xiaomeng.editor.master.R;

import tai.tpbianj.pazhao.entity.VideoModel;

/**
 * The tutorial videos, each with its cover and name.
 */
public class Tab1Adapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {
    public Tab1Adapter() {
        // The data is fixed at construction, so the list shows these videos with no later loading.
        super(R.layout.item_video, VideoModel.getVideos());
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoModel item) {
        holder.setText(R.id.name, item.name);
        Glide.with(getContext()).load(item.cover).into((ImageView) holder.getView(R.id.cover));
    }
}
