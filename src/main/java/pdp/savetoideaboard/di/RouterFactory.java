/*
 * Supplies a SaveToBrareFenRouter from the wrapped provider on each get(), after checking that the
 * module and the router are non-null. Nothing is cached, so each call defers to the inner
 * provider.
 */
package pdp.savetoideaboard.di;

import app.cache.savetoideaboard.view.SaveToBrareFenRouter;
import java.util.Objects;
import javax.inject.Provider;

public final class RouterFactory implements Provider<SaveToBrareFenRouter> {

  private final EmptyModule module;
  private final Provider<SaveToBrareFenRouter> routerProvider;

  public RouterFactory(EmptyModule module, Provider<SaveToBrareFenRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public SaveToBrareFenRouter get() {
    EmptyModule module = this.module;
    SaveToBrareFenRouter router = routerProvider.get();
    // the module hands the injected router back unchanged
    Objects.requireNonNull(module);
    // Rejects a null router, so get() never returns null.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(router, "router");
    return router;
  }
}
