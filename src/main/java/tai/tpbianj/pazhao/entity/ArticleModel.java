package tai.tpbianj.pazhao.entity;

import java.io.Serializable;

/**
 * An article that ArticleDetailActivity loads from url.
 */
public class ArticleModel implements Serializable {
    public String url;
}
