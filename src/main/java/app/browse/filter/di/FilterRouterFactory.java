/*
 * Supplies the RedirectInterceptor used for redirect deeplinks, built as a
 * RedirectDeeplinkInterceptor. The static provideFilterRouter builds it from values already in
 * hand. get() pulls each value from its provider and passes them on in a fixed order: router,
 * network scheduler, main scheduler, client.
 */
package app.browse.filter.di;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Each get() builds a new RedirectDeeplinkInterceptor from freshly resolved providers; nothing is
 * cached between calls.
 */
public final class FilterRouterFactory implements Provider {
  private RedirectDeeplinkSupport module;
  private Provider<RedirectDeeplinkRouter> redirectDeeplinkRouterProvider;
  private Provider<Scheduler> networkThreadProvider;
  private Provider<Scheduler> mainThreadProvider;
  private Provider<OkHttpClient> clientProvider;

  public FilterRouterFactory(RedirectDeeplinkSupport module, Provider<RedirectDeeplinkRouter> redirectDeeplinkRouterProvider, Provider<Scheduler> networkThreadProvider, Provider<Scheduler> mainThreadProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.redirectDeeplinkRouterProvider = redirectDeeplinkRouterProvider;
    this.networkThreadProvider = networkThreadProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.clientProvider = clientProvider;
  }

  /**
   * Each call makes its own Request.Builder, so no builder is shared between interceptors. The two
   * Scheduler parameters have the same type, so swapping them at a call site still compiles but
   * hands each role the other scheduler.
   */
  public static RedirectInterceptor provideFilterRouter(RedirectDeeplinkSupport module, RedirectDeeplinkRouter redirectDeeplinkRouter, Scheduler networkThread, Scheduler mainThread, OkHttpClient client) {
    // The fifth argument, the request builder, keeps its default.
    return new RedirectDeeplinkInterceptor(redirectDeeplinkRouter, networkThread, mainThread, client, new okhttp3.Request.Builder());
  }

  @Override
  public Object get() {
    return provideFilterRouter(module, redirectDeeplinkRouterProvider.get(), networkThreadProvider.get(), mainThreadProvider.get(), clientProvider.get());
  }
}
