/*
 * Serves OkHttp's cookie hooks from the in-memory set cache and mirrors persistent cookies into
 * store. saveFromResponse replaces matching cookies and saves the new ones, and loadForRequest
 * answers from cache, dropping expired cookies from both as it goes. Both methods are synchronized
 * on the jar.
 */
package cookiestore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import cookieset.ObjectSetHolder;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * OkHttp's cookies, kept in memory (cache) and, the persistent ones, in the preferences (store).
 */
public final class PersistentCookieJar implements CookieJar {

    public ObjectSetHolder cache;
    public PreferenceStore store;

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        for (Cookie cookie : cookies) {
            // A cookie replaces the one of the same name, domain and path.
            for (Iterator<Object> it = cache.items.iterator(); it.hasNext(); ) {
                Cookie old = (Cookie) it.next();
                // Name, domain and path identify a cookie: the old one leaves the set through the
                // iterator, and its preference entry is deleted.
                if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain()) && old.path().equals(cookie.path())) {
                    it.remove();
                    store.remove(old);
                }
            }
            cache.items.add(cookie);
            if (cookie.persistent()) {
                store.save(cookie);
            }
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        for (Iterator<Object> it = cache.items.iterator(); it.hasNext(); ) {
            Cookie cookie = (Cookie) it.next();
            // Both values are epoch milliseconds, so a cookie expiring at 1000 is dropped once the
            // clock reads 1001.
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                it.remove();
                store.remove(cookie);
            } else if (cookie.matches(url)) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }
}
