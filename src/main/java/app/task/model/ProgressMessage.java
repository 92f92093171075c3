/*
 * Immutable task message whose constructor fixes type at 2 and stores a source listener, retry
 * count, offset, length, resume flag and key for delivery through toMessage.
 */
package app.task.model;

import app.http.DefaultHttpListener;

public final class ProgressMessage extends TaskMessage {

    public final int retryCount;

    public final long offset;

    public final long length;

    public final boolean resume;

    public final DefaultHttpListener source;

    public ProgressMessage(DefaultHttpListener source,
                    int retryCount, long offset, long length,
                    boolean resume, String key) {
        // Message.what is taken from type, so 2 keeps this apart from RequestMessage's 1.
        type = 2;
        this.retryCount = retryCount;
        this.offset = offset;
        this.length = length;
        this.resume = resume;
        this.source = source;
        this.key = key;
    }

}
