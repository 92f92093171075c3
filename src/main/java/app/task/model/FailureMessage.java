/*
 * Task message carrying a URL, listener and result; it sets no type, so type stays zero.
 */
package app.task.model;

import app.net.Response;
import app.http.DefaultHttpListener;

public final class FailureMessage extends TaskMessage {

    public String url;

    public Response listener;

    public DefaultHttpListener result;
}
