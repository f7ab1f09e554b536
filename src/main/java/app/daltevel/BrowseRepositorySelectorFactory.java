/*
 * Picks which repository the browse screen uses: the GraphQL one when the fragment reports GraphQL
 * as enabled, otherwise the PHP one. Both concrete types are returned as
 * DaltevelRepositoryContract, so each must implement that interface.
 */
package app.daltevel;

import com.eldaza.daltevel.DaltevelFragment;

import javax.inject.Provider;

public final class BrowseRepositorySelectorFactory
    implements Provider<DaltevelRepositoryContract> {
  private final Provider<DaltevelFragment> fragmentProvider;

  private final Provider<DaltevelGraphQLRepository> repositoryGraphQLProvider;

  private final Provider<DaltevelRepository> repositoryProvider;

  public BrowseRepositorySelectorFactory(
      Provider<DaltevelFragment> fragmentProvider,
      Provider<DaltevelGraphQLRepository> repositoryGraphQLProvider,
      Provider<DaltevelRepository> repositoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.repositoryGraphQLProvider = repositoryGraphQLProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DaltevelRepositoryContract get() {
    // Both repository providers are resolved before the choice is made, so the repository that is
    // not picked is still built on every get() call.
    return selectRepository(
        repositoryGraphQLProvider.get(), fragmentProvider.get(), repositoryProvider.get());
  }

  /**
   * Example: isGraphQLEnabled() returning null counts as not enabled, so the PHP repository is
   * returned. BrowseLoggingInfoFactory applies the same null handling.
   */
  public static DaltevelRepositoryContract selectRepository(
      DaltevelGraphQLRepository repositoryGraphQL,
      DaltevelFragment fragment,
      DaltevelRepository repository) {
    // The GraphQL repository is used only when the fragment reports GraphQL as enabled
    return !Boolean.TRUE.equals(fragment.isGraphQLEnabled()) ? repository : repositoryGraphQL;
  }
}
