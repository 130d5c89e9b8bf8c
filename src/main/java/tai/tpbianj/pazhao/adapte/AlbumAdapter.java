/*
 * Binds each MediaModel's file path to the cell's image through Glide. The adapter is built with
 * no data, so the grid stays empty until a list is set.
 */
package tai.tpbianj.pazhao.adapte;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quexin.pickmedialib.model.MediaModel;
import com.xiaomeng.editor.master.R;

/**
 * The album grid: one image a cell.
 */
public class AlbumAdapter extends BaseQuickAdapter<MediaModel, BaseViewHolder> {
    public AlbumAdapter() {
        super(R.layout.item_album);
    }

    @Override
    protected void convert(BaseViewHolder holder, MediaModel item) {
        // Glide loads and decodes the file for the cell's own ImageView.
        Glide.with(getContext()).load(item.getPath()).into((ImageView) holder.getView(R.id.image));
    }
}
