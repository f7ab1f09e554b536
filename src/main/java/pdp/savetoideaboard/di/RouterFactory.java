package pdp.savetoideaboard.di;

import app.cache.savetoideaboard.view.SaveToBrareFenRouter;
import java.util.Objects;
import m2.a.a_2;

/**
 * Returns routerProvider's router as is. The null check on the module runs only after that router
 * has been fetched.
 */
public final class RouterFactory implements a_2<SaveToBrareFenRouter> {

  private final EmptyModule module;
  private final a_2<SaveToBrareFenRouter> routerProvider;

  public RouterFactory(EmptyModule module, a_2<SaveToBrareFenRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public SaveToBrareFenRouter get() {
    EmptyModule module = this.module;
    SaveToBrareFenRouter router = routerProvider.get();
    // the module hands the injected router back unchanged
    Objects.requireNonNull(module);
    m.v.c.j.e(router, "router");
    return router;
  }
}
