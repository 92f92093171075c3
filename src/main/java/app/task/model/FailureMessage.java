package app.task.model;

import u3.Response;
import app.http.DefaultHttpListener;

/**
 * Same fields as ResultMessage; type stays 0 unless the caller sets it.
 */
public final class FailureMessage extends TaskMessage {

    public String url;

    public Response listener;

    public DefaultHttpListener result;
}
