/*
 * Declares progress and response callbacks, each in a Main form and an Async or Sync form;
 * progress gets an HTTP code with current and max counts.
 */
package app.http;

import app.net.Response;

public abstract class HttpListener {

  public abstract void onProgressMain(final int httpCode, final long current,
      final long max, final boolean progress);

  public abstract void onProgressAsync(final int httpCode, final long current,
      final long max, final boolean progress);

  public abstract void onResponseSync(final String endpoint, final Response httpResponse);

  public abstract void onResponseMain(final String endpoint, final Response httpResponse);
}
