/*
 * Chooses which repository backs the keyword screen and returns it as a KeywordBrowseContract:
 * KeywordBrowseRepository when the fragment reports GraphQL enabled, KeywordRepository otherwise.
 */
package d.a.keyword;

import com.eldaza.keyword.KeywordFragment;

import javax.inject.Provider;

public final class RepositorySelectorFactory implements Provider<KeywordBrowseContract> {

  @Override
  public KeywordBrowseContract get() {
    // Both repository providers are called before the choice is made, so each call requests both
    // repositories even though only one is returned.
    return selectRepository(repositoryGraphQLProvider.get(), fragmentProvider.get(), repositoryProvider.get());
  }

  /**
   * A null from isGraphQLEnabled counts as not enabled and yields KeywordRepository.
   */
  public static KeywordBrowseContract selectRepository(KeywordBrowseRepository repositoryGraphQL,
      KeywordFragment fragment, KeywordRepository repository) {
    // The GraphQL repository is used only when the fragment explicitly enables GraphQL
    return !Boolean.TRUE.equals(fragment.isGraphQLEnabled()) ? repository : repositoryGraphQL;
  }

  private Provider<KeywordBrowseRepository> repositoryGraphQLProvider;

  private Provider<KeywordFragment> fragmentProvider;

  private Provider<KeywordRepository> repositoryProvider;

  public RepositorySelectorFactory(Provider<KeywordBrowseRepository> repositoryGraphQLProvider, Provider<KeywordFragment> fragmentProvider, Provider<KeywordRepository> repositoryProvider) {
    this.repositoryGraphQLProvider = repositoryGraphQLProvider;
    this.fragmentProvider = fragmentProvider;
    this.repositoryProvider = repositoryProvider;
  }

}
