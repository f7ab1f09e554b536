package app.browse.filter.di;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpClientFactory implements Provider {
  private RedirectDeeplinkSupport module;

  /**
   * Builds a new client on every call.
   */
  public static OkHttpClient provideHttpClient(RedirectDeeplinkSupport module) {
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    builder.followRedirects(false);
    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
    // Level.BODY logs headers and bodies of every request and response.
    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
    builder.addInterceptor(loggingInterceptor);
    return builder.build();
  }

  @Override
  public Object get() {
    return provideHttpClient(module);
  }
}
