package app.brand;

import com.eldaza.brandlandingpages.BrandFragment;

import app.brand.view.BrandDataView;

import m2.a.a_2;

public final class BrandRepositoryFactory implements a_2 {
    private a_2<BrandFragment> fragmentProvider;
    private a_2<BrandGraphQLRepository> repositoryGraphQLProvider;
    private a_2<BrandBrowsePresenter> repositoryProvider;

    /**
     * Boolean.TRUE.equals treats a null flag as disabled, so null selects repository. Both
     * repositories are fetched in get() before the choice, even though one goes unused.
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
        return provideRepository(fragmentProvider.get(), repositoryProvider.get(), repositoryGraphQLProvider.get());
    }
}
