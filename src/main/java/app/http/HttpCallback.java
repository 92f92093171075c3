/*
 * Reports a request's Response as either success or failure.
 */
package app.http;

import app.net.Response;

public interface HttpCallback {
  void onSuccess(Response response);
  void onFailure(Response response);
}
