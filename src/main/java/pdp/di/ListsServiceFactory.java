/*
 * Supplies the SFListsService that the facade returns from getSharedPreferences(), with no
 * caching. Each get() asks the facade again, and a null result throws NullPointerException.
 */
package pdp.di;

import app.lists.service.SFListsService;

import java.util.Objects;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ListsServiceFactory implements javax.inject.Provider {
  private final PdpDataModelFacade module;

  public ListsServiceFactory(PdpDataModelFacade module) {
    this.module = module;
  }

  @Override
  public Object get() {
    SFListsService listsService = module.getSharedPreferences();
    Objects.requireNonNull(listsService, "Cannot return null from a non-@Nullable @Provides method");
    return listsService;
  }
}
