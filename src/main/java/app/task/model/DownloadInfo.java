/*
 * Mutable data holder with no behaviour, whose public fields all start null or zero until a caller
 * sets them.
 */
package app.task.model;

import app.http.DefaultHttpListener;

public final class DownloadInfo {

    public String cookie;

    public String title;

    public String referer;

    public DefaultHttpListener state;

    public String url;

    public long totalBytes;

    public String name;

    public String etag;

    public String path;

}
