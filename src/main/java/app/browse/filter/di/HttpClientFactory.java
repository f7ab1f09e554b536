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
    builder.h_2 = false;
    // null with mask 1 keeps the constructor's default for its first argument.
    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(null, 1);
    // Level.BODY logs headers and bodies of every request and response.
    loggingInterceptor.b(HttpLoggingInterceptor.Level.BODY);
    builder.a(loggingInterceptor);
    return new OkHttpClient(builder);
  }

  @Override
  public Object get() {
    return provideHttpClient(module);
  }
}
