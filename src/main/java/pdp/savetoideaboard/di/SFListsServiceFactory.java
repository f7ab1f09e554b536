/*
 * Supplies the SFListsService by calling provideAnalyticsRepository on the section module at each
 * get(). A null return raises NullPointerException, and the component caches the service through
 * DoubleCheck.
 */
package pdp.savetoideaboard.di;

import app.lists.service.SFListsService;
import java.util.Objects;
import javax.inject.Provider;

public final class SFListsServiceFactory implements Provider<SFListsService> {

  private final PDPSaveToBrareFenSectionModule module;

  public SFListsServiceFactory(PDPSaveToBrareFenSectionModule module) {
    this.module = module;
  }

  @Override
  public SFListsService get() {
    SFListsService service = module.provideAnalyticsRepository();
    Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
