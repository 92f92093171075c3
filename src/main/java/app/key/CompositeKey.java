/*
 * Value key made of two parts and an index, compared field by field so it can key hash maps and
 * sets. The second part may be null, while equals and hashCode call methods on the first part and
 * the index.
 */
package app.key;

import app.keydata.KeyIndex;
import app.keydata.KeyPart;

public final class CompositeKey {

    public final KeyIndex index;
    public final KeyPart first;
    public final KeyPart second;

    public CompositeKey(KeyPart keyPart, KeyPart keyPart2, KeyIndex keyIndex) {
        this.first = keyPart;
        this.second = keyPart2;
        this.index = keyIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CompositeKey) {
            CompositeKey other = (CompositeKey) obj;
            if (this.first.equals(other.first) && (this.second == null ? other.second == null : this.second.equals(other.second)) && this.index.equals(other.index)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR of the three hashes, with 0 for a null second part. XOR ignores order, so (a, b, i)
        // and (b, a, i) share a hash code even though equals tells them apart.
        return this.first.hashCode() ^ (this.second != null ? this.second.hashCode() : 0) ^ this.index.hashCode();
    }

    @Override
    public final String toString() {
        // Prints only the index's value field, or the text null when the index is absent.
        return "[ " + this.first + " , " + this.second + " : " + (this.index != null ? this.index.value : "null") + " ]";
    }
}
