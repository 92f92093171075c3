/*
 * Gives every HttpListener callback an empty body, so subclasses override only the progress or
 * response events they need.
 */
package app.http;

import app.net.Response;

public class DefaultHttpListener extends HttpListener {
  @Override
  public void onProgressMain(int httpCode, long current, long max, boolean result) {
  }

  @Override
  public void onProgressAsync(int httpCode, long current, long max, boolean result) {
  }

  @Override
  public void onResponseSync(String endPoint, Response httpResponse) {
  }

  @Override
  public void onResponseMain(String endPoint, Response httpResponse) {
  }
}
