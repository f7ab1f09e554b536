/*
 * Provides the registry id and click location of the loading fragment as one BrowseFragmentValues
 * object, reading both again from the fragment on each get call.
 */
package app.browse.loading;

import com.eldaza.browseloading.BrowseLoadingFragment;

import app.browse.loading.params.BrowseFragmentValues;

public final class RegistryClickLocationFactory implements javax.inject.Provider<BrowseFragmentValues> {
  private javax.inject.Provider<BrowseLoadingFragment> browseLoadingFragmentProvider;

  public RegistryClickLocationFactory(
      javax.inject.Provider<BrowseLoadingFragment> browseLoadingFragmentProvider) {
    this.browseLoadingFragmentProvider = browseLoadingFragmentProvider;
  }

  @Override
  public BrowseFragmentValues get() {
    return provideRegistryClickLocation(browseLoadingFragmentProvider.get());
  }

  public static BrowseFragmentValues provideRegistryClickLocation(
      BrowseLoadingFragment browseLoadingFragment) {
    // Both values are taken as they stand, with no fallback, so whatever the fragment returns,
    // null included, is passed to the constructor.
    return new BrowseFragmentValues(browseLoadingFragment.getRegistryId(), browseLoadingFragment.getClickLocation());
  }
}
