/*
 * Runs the screens under Robolectric against local sources for what they read. A content provider
 * registered under the media authority serves the album's image paths, and an in-process HTTP
 * server serves the article page. Each test builds its screen through full start-up, then checks
 * what the user would see, tapping views and reading tips through Ui. The picker test hosts
 * TestFragment inside MainActivity's container. It checks the request each button sends and the
 * tip shown after the pick.
 */
package tai.tpbianj.pazhao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tai.tpbianj.pazhao.Ui.tap;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.xiaomeng.editor.master.R;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import tai.tpbianj.pazhao.activty.AlbumActivity;
import tai.tpbianj.pazhao.activty.ArticleDetailActivity;
import tai.tpbianj.pazhao.activty.MainActivity;
import tai.tpbianj.pazhao.entity.ArticleModel;
import tai.tpbianj.pazhao.fragment.TestFragment;

/** The screens that other callers open: the album, an article, and the picker demo. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /** The device's image library, holding the given files. */
    public static class Media extends ContentProvider {
        /**
         * Static, so it is shared across tests. album sets it before the provider is created, and
         * each query reads its current value.
         */
        static String[] paths = {};

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Each row holds one value, so the query must ask for exactly one column, because
            // MatrixCursor needs rows as long as the projection. The uri, selection and order are
            // ignored.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String path : paths) {
                cursor.addRow(new Object[]{path});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static AlbumActivity album(String... paths) {
        Media.paths = paths;
        // Registers Media under the media authority, so content queries on that authority reach
        // it.
        Robolectric.buildContentProvider(Media.class).create("media");
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Grants write-storage permission and adds an external directory before the activity
        // starts. setup then takes the activity through create, start and resume.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("storage");
        return Robolectric.buildActivity(AlbumActivity.class).setup().get();
    }

    @Test
    public void albumShowsImagesInFourColumnsAndOneFullScreen() throws Exception {
        AlbumActivity album = album(Ui.image(40, 40, Color.GREEN), Ui.image(40, 40, Color.BLUE));
        RecyclerView grid = album.findViewById(R.id.recycler_album);
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals(4, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(View.GONE, album.findViewById(R.id.emptyView).getVisibility());
        // Tapping the second cell should open a dialog whose content view's first child shows the
        // blue image; the test reads that image's centre pixel.
        tap(grid.getChildAt(1));
        ImageView full = (ImageView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(Color.BLUE, Ui.loaded(full).getPixel(20, 20));
        tap(full);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void emptyAlbumSaysSo() {
        assertTrue(Ui.text(album().findViewById(R.id.emptyView)).contains("暂无我的作品"));
    }

    private static Activity article(String url) {
        ArticleModel model = new ArticleModel();
        model.url = url;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class).putExtra("model", model);
        return Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
    }

    @Test
    public void articleShowsOnlyItsCleanedContentOrSaysItFailed() throws Exception {
        // Port 0 lets the system pick a free port, which is read back into base. Paths with no
        // handler, such as /missing, get the server's 404.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        byte[] page = ("<html><body><div class='nav'>菜单</div><div class='single-content'><p>正文</p>"
                + "<img src='a.png' style='width:10px'><a href='/x'>链接</a><div class='reply-read'>回复可读</div></div></body></html>")
                .getBytes(StandardCharsets.UTF_8);
        server.createContext("/article", exchange -> {
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        server.start();
        String base = "http://localhost:" + server.getAddress().getPort();
        try {
            android.webkit.WebView web = article(base + "/article").findViewById(R.id.webView);
            Ui.await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
            String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
            // The cleaned page keeps the body text, the link text and an image set to full width.
            // It drops the menu outside the content, the inline style, the link targets and the
            // reply block.
            assertTrue(html, html.contains("正文") && html.contains("width=\"100%\"") && html.contains("链接"));
            assertFalse(html, html.contains("菜单") || html.contains("style") || html.contains("href") || html.contains("回复可读"));

            // A page that fails to load must end in the failure tip rather than any content.
            article(base + "/missing");
            Ui.await(() -> Ui.tip().contains("加载失败"));
            assertEquals("加载失败，请重试！", Ui.tip());
        } finally {
            // stop(0) shuts the server at once, even after a failed assertion.
            server.stop(0);
        }
    }

    @Test
    public void pickerDemoLaunchesEachTypeAndShowsWhatWasPicked() throws Exception {
        MainActivity host = Ui.main();
        TestFragment fragment = new TestFragment();
        host.getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commitNow();
        String image = Ui.image(10, 10, Color.RED);
        tap(fragment.getView().findViewById(R.id.btnPickImage));
        Intent request = Ui.pick(host, image);
        // Because the default is true, this passes only when the request states single choice
        // explicitly.
        assertFalse(request.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, true));
        assertTrue(Ui.tip().endsWith(".png"));
        // Each row gives the button's id name, the MIME type its request must carry, and the tip
        // expected after three files come back.
        String[][] cases = {{"btnPickImages", "image/*", "选择了3张图片"}, {"btnPickVideo", "video/*", "选择了3个视频"}, {"btnPickAudio", "audio/*", "选择了3个音频"}};
        for (String[] c : cases) {
            // getIdentifier resolves the button id from its name in this package.
            tap(fragment.getView().findViewById(host.getResources().getIdentifier(c[0], "id", host.getPackageName())));
            assertEquals(c[1], Ui.pick(host, image, image, image).getType());
            assertEquals(c[2], Ui.tip());
        }
    }
}
