/*
 * Shows an article fetched from the model's url. The page is downloaded and trimmed with Jsoup on
 * a worker thread, and the resulting HTML is posted back to the main thread into the web view. A
 * loading indicator covers the fetch, and an error tip replaces it on IOException.
 */
package tai.tpbianj.pazhao.activty;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiaomeng.editor.master.R;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import tai.tpbianj.pazhao.ad.AdActivity;
import tai.tpbianj.pazhao.entity.ArticleModel;
import tai.tpbianj.pazhao.view.ProgressWebView;

public class ArticleDetailActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.webView)
    ProgressWebView webView;

    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    private void loadArticle(final String url) {
        showLoading("加载中...");
        // The blocking Jsoup request cannot run on the main thread, so a plain thread does the
        // work.
        new Thread() {
            @Override
            public void run() {
                super.run();

                try {
                    Document doc = Jsoup.connect(url).get();

                    // These nodes are selected before the edits below, but they are live nodes of
                    // doc, so the edits still show up in html() later.
                    final Elements elements = doc.getElementsByClass("single-content");

                    Elements imgElements = doc.getElementsByTag("img");
                    // Images across the whole page are sized to the view width, and links lose
                    // their href so taps on them go nowhere.
                    for (Element img : imgElements) {
                        img.removeAttr("style");
                        img.attr("width", "100%").attr("height", "auto");
                    }

                    Elements aElements = doc.getElementsByTag("a");
                    for (Element link : aElements) {
                        link.removeAttr("href");
                    }

                    Elements readElements = doc.getElementsByClass("reply-read");
                    if (readElements != null) {
                        readElements.remove();
                    }

                    // Joins the inner HTML of every single-content element; if none match, the
                    // string is empty.
                    final String html = elements.html();
                    // Posting through topBar runs the UI updates on the main thread.
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                        }
                    });
                } catch(IOException e) {
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            showErrorTip(topBar, "加载失败，请重试！");
                        }
                    });
                }
            }
        }.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }

    @Override
    protected void initView() {
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Intent intent = getIntent();
        // Expects a Serializable ArticleModel under the key "model"; its url field is what gets
        // loaded.
        ArticleModel articleModel = (ArticleModel)intent.getSerializableExtra("model");
        topBar.setTitle("详情");

        loadArticle(articleModel.url);


    }
}
