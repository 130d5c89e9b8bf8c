package rxhttp.wrapper.cookie;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Stand-in for RxHttp's cookie jar (not served): keeps the cookies of each host in a file of that
 * name under its folder, and hands back those not yet expired.
 */
public class CookieStore implements CookieJar {
    private final File dir;

    public CookieStore(File dir) {
        this.dir = dir;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        List<String> lines = new ArrayList<>();
        for (Cookie cookie : loadForRequest(url)) {
            boolean replaced = false;
            for (Cookie fresh : cookies) {
                replaced |= fresh.name().equals(cookie.name());
            }
            if (!replaced) {
                lines.add(cookie.toString());
            }
        }
        for (Cookie cookie : cookies) {
            lines.add(cookie.toString());
        }
        try {
            dir.mkdirs();
            Files.write(new File(dir, url.host()).toPath(), lines, StandardCharsets.UTF_8);
        } catch (IOException ignored) {
            // cookies that can't be stored are dropped, as with no jar
        }
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        try {
            for (String line : Files.readAllLines(new File(dir, url.host()).toPath(), StandardCharsets.UTF_8)) {
                Cookie cookie = Cookie.parse(url, line);
                if (cookie != null && cookie.expiresAt() > System.currentTimeMillis()) {
                    cookies.add(cookie);
                }
            }
        } catch (IOException ignored) {
            // no cookies stored for this host yet
        }
        return cookies;
    }
}
