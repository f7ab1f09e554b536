package app.fresco.monitor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/*
This interceptor replaces the Accept header of every request with "image/webp".
 */
public class AcceptWebpInterceptor implements Interceptor {
  @Override public Response intercept(Interceptor.Chain chain) throws IOException {
    Request request = chain.request();
    // The rebuilt request carries the URL, method, body and tags over unchanged; the tags are
    // copied, so it never shares the original's map.
    Request.Builder requestBuilder = request.newBuilder();
    // Existing Accept values are removed first, so the request ends up with exactly one Accept
    // header.
    requestBuilder.removeHeader("Accept");
    requestBuilder.addHeader("Accept", "image/webp");
    return chain.proceed(requestBuilder.build());
  }
}
