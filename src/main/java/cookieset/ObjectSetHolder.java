package cookieset;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * The cookies held in memory by cookiestore.PersistentCookieJar.
 */
public final class ObjectSetHolder {

    public Set<Object> items = new HashSet<>();

    /**
     * Adds every item that is not null.
     */
    public void addAll(Collection<?> collection) {
        for (Object item : collection) {
            if (item != null) {
                items.add(item);
            }
        }
    }
}
