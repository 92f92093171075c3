/*
 * Wraps a private copy of a list together with a position. Equality and hashing use only the list
 * contents, so two instances holding equal items at different positions count as equal.
 */
package app.key;

import java.util.ArrayList;

public final class IndexedList {

    public final ArrayList items;
    public final int position;

    public IndexedList(final int position, final ArrayList items) {

        // Copied so that later changes to the caller's list do not alter this object's equality or
        // hash code.
        this.items = new ArrayList(items);

        this.position = position;

    }

    @Override
    public final boolean equals(final Object instance) {

        if (instance instanceof IndexedList) {

            final IndexedList that = (IndexedList) instance;

            return this.items.equals(that.items);
        }

        return false;

    }

    @Override
    public final int hashCode() {

        // XOR with a constant keeps the hash tied to the items alone, matching equals.
        return items.hashCode() ^ Boolean.FALSE.hashCode();
    }

    @Override
    public final String toString() {

        return "{ " + items + " }";
    }


}
