/*
 * Chooses which of two BrandDataView implementations the brand screen gets, based on the
 * fragment's GraphQL flag. get() pulls the fragment and both candidates from their providers and
 * passes them to the static method.
 */
package app.brand;

import com.eldaza.brandlandingpages.BrandFragment;

import app.brand.view.BrandDataView;

import javax.inject.Provider;

public final class BrandRepositoryFactory implements Provider {
    private Provider<BrandFragment> fragmentProvider;
    private Provider<BrandGraphQLRepository> repositoryGraphQLProvider;
    private Provider<BrandBrowsePresenter> repositoryProvider;

    /**
     * Boolean.TRUE.equals treats a null flag as disabled, so only an explicit true selects
     * repositoryGraphQL.
     */
    public static BrandDataView provideRepository(
            BrandFragment fragment,
            BrandBrowsePresenter repository,
            BrandGraphQLRepository repositoryGraphQL) {
        // The GraphQL repository is used only when the fragment has GraphQL enabled
        return Boolean.TRUE.equals(fragment.isGraphQLEnabled()) ? repositoryGraphQL : repository;
    }

    @Override
    public Object get() {
        // Both repositories are requested from their providers on every call, even though only one
        // of them is returned.
        return provideRepository(fragmentProvider.get(), repositoryProvider.get(), repositoryGraphQLProvider.get());
    }
}
