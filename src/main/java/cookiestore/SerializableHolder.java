/*
 * Serializes an OkHttp Cookie field by field, because value is transient and written by hand.
 * readObject rebuilds the cookie with Cookie.Builder, reading in exactly the order writeObject
 * wrote.
 */
package cookiestore;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

/**
 * A cookie in a serializable form, as PreferenceStore saves it.
 */
public final class SerializableHolder implements Serializable {

    private static final long serialVersionUID = 1L;

    public transient Cookie value;

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(value.name());
        out.writeObject(value.value());
        // -1 marks a session cookie, so readObject leaves the builder's expiry unset for it.
        out.writeLong(value.persistent() ? value.expiresAt() : -1L);
        out.writeObject(value.domain());
        out.writeObject(value.path());
        out.writeBoolean(value.secure());
        out.writeBoolean(value.httpOnly());
        out.writeBoolean(value.hostOnly());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        Cookie.Builder builder = new Cookie.Builder()
                .name((String) in.readObject())
                .value((String) in.readObject());
        long expiresAt = in.readLong();
        if (expiresAt != -1L) {
            builder.expiresAt(expiresAt);
        }
        // The domain is read here to keep the stream order but is applied last, once the hostOnly
        // flag says whether it is a host-only or a domain cookie.
        String domain = (String) in.readObject();
        builder.path((String) in.readObject());
        if (in.readBoolean()) {
            builder.secure();
        }
        if (in.readBoolean()) {
            builder.httpOnly();
        }
        if (in.readBoolean()) {
            builder.hostOnlyDomain(domain);
        } else {
            builder.domain(domain);
        }
        value = builder.build();
    }
}
