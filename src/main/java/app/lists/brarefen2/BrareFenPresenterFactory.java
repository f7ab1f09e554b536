/*
 * Turns eight injected suppliers into a BrareFenInteractor on demand. The constructor keeps the
 * suppliers. get() draws one value from each, in declaration order, and passes them to the static
 * create, which builds a new ListsPresenter on every call. Code that already holds the eight
 * values can call create directly and skip both the factory and its suppliers.
 */
package app.lists.brarefen2;

import android.content.res.Resources;

import app.auth.LoginStateProvider;
import app.favorites.BrareFenSource;
import app.locale.LocaleManager;
import app.registry2.RegistryPresenter;

import javax.inject.Provider;

/**
 * Supplies BrareFenInteractor, backed by ListsPresenter. Switching the concrete presenter only
 * touches create().
 */
@SuppressWarnings("unused")
public final class BrareFenPresenterFactory implements Provider<BrareFenInteractor> {
  private Provider<BrareFenListActions> repositoryProvider;
  private Provider<ListsPresenterActions> trackerProvider;
  private Provider<Resources> resourcesProvider;
  /**
   * Supplies the BrareFenListCache that create passes to ListsPresenter in the fourth position.
   */
  private Provider<BrareFenListCache> brareFenCacheProvider;
  private Provider<BrareFenSource> brareFenChangeProvider;
  private Provider<LoginStateProvider> loginStateChangedProvider;
  private Provider<RegistryPresenter> registryRepositoryProvider;
  private Provider<LocaleManager> localeManagerProvider;

  /**
   * Only stores the suppliers. A supplier that would throw does so only once get() runs.
   */
  public BrareFenPresenterFactory(Provider<BrareFenListActions> repositoryProvider, Provider<ListsPresenterActions> trackerProvider, Provider<Resources> resourcesProvider, Provider<BrareFenListCache> brareFenCacheProvider, Provider<BrareFenSource> brareFenChangeProvider, Provider<LoginStateProvider> loginStateChangedProvider, Provider<RegistryPresenter> registryRepositoryProvider, Provider<LocaleManager> localeManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.trackerProvider = trackerProvider;
    this.resourcesProvider = resourcesProvider;
    this.brareFenCacheProvider = brareFenCacheProvider;
    this.brareFenChangeProvider = brareFenChangeProvider;
    this.loginStateChangedProvider = loginStateChangedProvider;
    this.registryRepositoryProvider = registryRepositoryProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  /**
   * Yields a fresh ListsPresenter per call. Sharing of the inner dependencies is decided by the
   * suppliers, not here.
   */
  @Override
  public BrareFenInteractor get() {
    // Arguments are evaluated left to right. If one supplier throws, the later ones are not called
    // and nothing is returned.
    return create(repositoryProvider.get(), trackerProvider.get(), resourcesProvider.get(), brareFenCacheProvider.get(), brareFenChangeProvider.get(), loginStateChangedProvider.get(), registryRepositoryProvider.get(), localeManagerProvider.get());
  }

  /**
   * Returns the concrete ListsPresenter under the BrareFenInteractor type, so callers see only
   * the interface. Despite their names, brareFenChangeProvider and loginStateChangedProvider here
   * are plain values and are passed straight through.
   */
  public static BrareFenInteractor create(BrareFenListActions repository, ListsPresenterActions tracker, Resources resources, BrareFenListCache brareFenCache, BrareFenSource brareFenChangeProvider, LoginStateProvider loginStateChangedProvider, RegistryPresenter registryRepository, LocaleManager localeManager) {
    // The order must line up with the ListsPresenter constructor parameter for parameter. No value
    // is checked for null here, so a null reaches the presenter unchanged.
    return new ListsPresenter(repository, tracker, resources, brareFenCache, brareFenChangeProvider, loginStateChangedProvider, registryRepository, localeManager);
  }
}
