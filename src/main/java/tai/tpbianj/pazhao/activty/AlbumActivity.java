/*
 * Shows the device's local images in a four-column grid and opens a zoomable preview when one is
 * tapped. initView builds the adapter and asks for storage permission. On grant, or when
 * checkStoragePermission finds all-files access, loadLocalImages fetches images asynchronously and
 * hands them to the adapter. refreshEmptyView then switches between the grid and a placeholder.
 * Views are looked up through a per-activity id cache.
 */
package tai.tpbianj.pazhao.activty;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.model.MediaModel;
import com.quexin.pickmedialib.utils.MediaUtils;
import com.quexin.pickmedialib.utils.permission.PermissionUtils;

import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tai.tpbianj.pazhao.R;
import tai.tpbianj.pazhao.ad.AdActivity;
import tai.tpbianj.pazhao.adapte.AlbumAdapter;
import tai.tpbianj.pazhao.base.BaseActivity;

public final class AlbumActivity extends AdActivity {
    private AlbumAdapter adapter;
    /**
     * Map from view id to view, created lazily and filled by getViewById.
     */
    private HashMap<Integer, View> viewCache;

    /**
     * These static accessors let the anonymous and local classes below reach private members and
     * the inherited activity field.
     */
    public static final BaseActivity getBaseActivity(AlbumActivity albumActivity) {
        return albumActivity.activity;
    }

    public static final AlbumAdapter getAdapter(AlbumActivity albumActivity) {
        return albumActivity.adapter;
    }

    public static final void onImagesLoaded(AlbumActivity albumActivity) {
        albumActivity.refreshEmptyView();
    }

    public static final void onStoragePermissionGranted(AlbumActivity albumActivity) {
        albumActivity.loadLocalImages();
    }

    /**
     * Must run after the adapter holds its list. With zero items the placeholder shows "暂无" plus
     * the activity title and no spinner; otherwise the placeholder is hidden and the grid made
     * visible.
     */
    private final void refreshEmptyView() {
        if (this.adapter.getItemCount() > 0) {
            QMUIEmptyView qmuiEmptyView = (QMUIEmptyView) this.getViewById(R.id.emptyView);
            qmuiEmptyView.hide();
            RecyclerView recyclerAlbum = (RecyclerView) this.getViewById(R.id.recycler_album);
            recyclerAlbum.setVisibility(View.VISIBLE);
        } else {
            QMUIEmptyView qmuiEmptyView = (QMUIEmptyView) this.getViewById(R.id.emptyView);
            qmuiEmptyView.show(false, "暂无" + this.getTitle(), null, null, null);
        }
    }

    private final void loadLocalImages() {
        // Adapts the Kotlin one-argument callback: invoke casts the result to a list, and onImages
        // hands it to the adapter and then refreshes the empty view.
        final class ImagesCallback extends Lambda implements Function1 {

            public final void onImages(ArrayList<MediaModel> images) {
                // setList replaces the whole list, so a repeated load does not duplicate items.
                AlbumActivity.getAdapter(AlbumActivity.this).setList(images);
                AlbumActivity.onImagesLoaded(AlbumActivity.this);
            }

            @Override
            public Object invoke(Object images) {
                this.onImages((ArrayList) images);
                return Unit.INSTANCE;
            }

            ImagesCallback() {
                // Arity 1 tells the Kotlin Lambda base class that this function takes one
                // argument.
                super(1);
            }
        }

        MediaUtils.loadImages(context, new ImagesCallback());
    }

    @Override
    protected int getLayoutId() {
        return com.xiaomeng.editor.master.R.layout.activity_album;
    }

    @Override
    protected void initView() {
        AlbumAdapter adapter;
        ((QMUITopBarLayout) this.getViewById(R.id.topBar)).setTitle("我的作品");
        ((QMUITopBarLayout) this.getViewById(R.id.topBar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                AlbumActivity.this.finish();
            }
        });
        // The field is set before the permission request so the callbacks find an adapter.
        this.adapter = adapter = new AlbumAdapter();

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // ImagePreview is a shared instance, so each tap resets its context and image
                // before starting.
                ImagePreview viewer = ImagePreview.getInstance();
                BaseActivity baseActivity = AlbumActivity.getBaseActivity(AlbumActivity.this);
                viewer.setContext(baseActivity);
                // The viewer previews only the tapped item's path, and a tap closes it.
                viewer.setImage(AlbumActivity.getAdapter(AlbumActivity.this).getItem(position).getPath());
                viewer.setEnableClickClose(true);
                viewer.setZoomTransitionDuration(500);
                viewer.start();
            }
        });
        RecyclerView recyclerAlbum = (RecyclerView) this.getViewById(R.id.recycler_album);
        recyclerAlbum.setLayoutManager(new GridLayoutManager(AlbumActivity.this, 4));
        recyclerAlbum.setAdapter(adapter);
        // Asks for write-storage access under the label "本地图片"; images load only from onGranted.
        PermissionUtils.request(this.activity, "本地图片", new PermissionUtils.Callback() {
            @Override
            public void onDenied() {
                // Denial falls back to the interface's default handling.
                PermissionUtils.Callback.DefaultImpls.onDenied(this);
            }

            @Override
            public void onGranted() {
                AlbumActivity.onStoragePermissionGranted(AlbumActivity.this);
            }
        }, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
    }

    @Override
    protected void checkStoragePermission() {
        super.checkStoragePermission();
        // Runs after the base check. If all-files access is already granted, it shows a loading
        // placeholder and loads images directly, separately from the request in initView.
        if (XXPermissions.isGranted(this, new String[]{"android.permission.MANAGE_EXTERNAL_STORAGE"})) {
            ((QMUIEmptyView) this.getViewById(R.id.emptyView)).show(true, "正在加载...", null, null, null);
            this.loadLocalImages();
        }

    }

    /**
     * Returns the cached view for id and calls findViewById on first use. A null lookup is stored,
     * but because it reads back as null it triggers a fresh lookup next time.
     */
    public View getViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View view = this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
