/*
 * Supplies the cross-sell favorites repository by returning the ShopFavoritesFetcher from its
 * provider unchanged, after null checks; no wrapping or caching is added here.
 */
package favorites.state;

import d.a.z.favorites.fetch.ShopFavoritesFetcher;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class CrossSellFavoritesRepositoryProviderFactory implements Provider {
    private final Provider<ShopFavoritesFetcher> repoProvider;

    public CrossSellFavoritesRepositoryProviderFactory(Provider<ShopFavoritesFetcher> repoProvider) {
        this.repoProvider = repoProvider;
    }

    @Override
    public Object get() {
        // The provider's object is itself the result, so the provider's scoping decides whether
        // callers share one fetcher.
        ShopFavoritesFetcher shopFavoritesFetcher = this.repoProvider.get();
        Objects.requireNonNull(FavoritesState.Companion);
        Intrinsics.checkNotNullParameter(shopFavoritesFetcher, "repo");
        return shopFavoritesFetcher;
    }
}
