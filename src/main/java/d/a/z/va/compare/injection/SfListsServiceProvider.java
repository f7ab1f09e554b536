/*
 * Supplies the SFListsService from the module's provideSessionManager(), throwing
 * NullPointerException if it is null.
 */
package d.a.z.va.compare.injection;

import app.lists.service.SFListsService;

import java.util.Objects;

import javax.inject.Provider;

public final class SfListsServiceProvider implements Provider {
  private final PDPCompareSectionModule module;

  public SfListsServiceProvider(PDPCompareSectionModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // Cached by the component and shared between sessionManager() and the newer favorites getter.
    SFListsService sfListsService = module.provideSessionManager();
    Objects.requireNonNull(sfListsService, "Cannot return null from a non-@Nullable @Provides method");
    return sfListsService;
  }
}
