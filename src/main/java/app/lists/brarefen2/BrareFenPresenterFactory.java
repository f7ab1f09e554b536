package app.lists.brarefen2;

import android.content.res.Resources;

import app.auth.LoginStateProvider;
import app.favorites.BrareFenSource;
import app.locale.LocaleManager;
import app.registry2.RegistryPresenter;

import m2.a.a_2;

/**
 * Supplies BrareFenInteractor, backed by ListsPresenter. Switching the concrete presenter only
 * touches create().
 */
@SuppressWarnings("unused")
public final class BrareFenPresenterFactory implements a_2<BrareFenInteractor> {
  private a_2<BrareFenListActions> repositoryProvider;
  private a_2<ListsPresenterActions> trackerProvider;
  private a_2<Resources> resourcesProvider;
  private a_2<BrareFenListCache> brareFenCacheProvider;
  private a_2<BrareFenSource> brareFenChangeProvider;
  private a_2<LoginStateProvider> loginStateChangedProvider;
  private a_2<RegistryPresenter> registryRepositoryProvider;
  private a_2<LocaleManager> localeManagerProvider;

  public BrareFenPresenterFactory(a_2<BrareFenListActions> repositoryProvider, a_2<ListsPresenterActions> trackerProvider, a_2<Resources> resourcesProvider, a_2<BrareFenListCache> brareFenCacheProvider, a_2<BrareFenSource> brareFenChangeProvider, a_2<LoginStateProvider> loginStateChangedProvider, a_2<RegistryPresenter> registryRepositoryProvider, a_2<LocaleManager> localeManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.trackerProvider = trackerProvider;
    this.resourcesProvider = resourcesProvider;
    this.brareFenCacheProvider = brareFenCacheProvider;
    this.brareFenChangeProvider = brareFenChangeProvider;
    this.loginStateChangedProvider = loginStateChangedProvider;
    this.registryRepositoryProvider = registryRepositoryProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public BrareFenInteractor get() {
    return create(repositoryProvider.get(), trackerProvider.get(), resourcesProvider.get(), brareFenCacheProvider.get(), brareFenChangeProvider.get(), loginStateChangedProvider.get(), registryRepositoryProvider.get(), localeManagerProvider.get());
  }

  /**
   * Returns the concrete ListsPresenter under the BrareFenInteractor type, so callers see only
   * the interface. Despite their names, brareFenChangeProvider and loginStateChangedProvider here
   * are plain values and are passed straight through.
   */
  public static BrareFenInteractor create(BrareFenListActions repository, ListsPresenterActions tracker, Resources resources, BrareFenListCache brareFenCache, BrareFenSource brareFenChangeProvider, LoginStateProvider loginStateChangedProvider, RegistryPresenter registryRepository, LocaleManager localeManager) {
    return new ListsPresenter(repository, tracker, resources, brareFenCache, brareFenChangeProvider, loginStateChangedProvider, registryRepository, localeManager);
  }
}
