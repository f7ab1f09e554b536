/*
 * Builds an OkHttpClient that hands redirect responses back to its caller instead of following
 * them, with an HTTP logging interceptor attached at level NONE.
 */
package app.browse.filter.di;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpClientFactory implements Provider {
  private RedirectDeeplinkSupport module;

  public static OkHttpClient provideHttpClient(RedirectDeeplinkSupport module) {
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    // With redirects off, a 3xx response comes back as is, Location header included, so the caller
    // can read the target itself.
    builder.followRedirects(false);
    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
    // Level.NONE keeps headers and bodies of requests and responses out of the log.
    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
    builder.addInterceptor(loggingInterceptor);
    return builder.build();
  }

  @Override
  public Object get() {
    return provideHttpClient(module);
  }
}
