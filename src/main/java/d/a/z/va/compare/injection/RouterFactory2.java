/*
 * Passes the CompareNavigator from the given provider through as the router, checking first that
 * the module and the navigator are not null.
 */
package d.a.z.va.compare.injection;

import d.a.z.va.compare.CompareNavigator;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class RouterFactory2 implements Provider {
  private final CompareSectionPlaceholder module;

  private final Provider<CompareNavigator> routerProvider;

  public RouterFactory2(CompareSectionPlaceholder module,
      Provider<CompareNavigator> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public Object get() {
    CompareSectionPlaceholder module = this.module;
    // Obtained before the module check, so the navigator is built even when that check then fails.
    CompareNavigator router = routerProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(router, "router");
    return router;
  }
}
