/*
 * Exposes the FavoritesLoader held in the section's Dependencies. Each get() reads the
 * Dependencies from argsProvider, checks them and returns getFavoritesRepository(). The module is
 * only null-checked.
 */
package d.a.z.ta.factory;

import shop.app.feature.carousel.pdpcarousel.PDPCarouselSectionConfig;

import d.a.z.favorites.fetch.FavoritesLoader;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ParsedArgsFavoritesFactory implements javax.inject.Provider {
    private final CarouselModule module;
    /**
     * Supplies the Dependencies directly, unlike the config-level factories that read them from a
     * PDPCarouselSectionConfig.
     */
    private final javax.inject.Provider<PDPCarouselSectionConfig.Dependencies> argsProvider;

    public ParsedArgsFavoritesFactory(CarouselModule factoryModule, javax.inject.Provider<PDPCarouselSectionConfig.Dependencies> argsProvider) {
        this.module = factoryModule;
        this.argsProvider = argsProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        CarouselModule factoryModule = this.module;
        PDPCarouselSectionConfig.Dependencies dependencies = this.argsProvider.get();
        Objects.requireNonNull(factoryModule);
        Intrinsics.checkNotNullParameter(dependencies, "args");
        FavoritesLoader favoritesRepository = dependencies.getFavoritesRepository();
        // A null loader throws a NullPointerException with this message, so callers never receive
        // null.
        Objects.requireNonNull(favoritesRepository, "Cannot return null from a non-@Nullable @Provides method");
        return favoritesRepository;
    }
}
