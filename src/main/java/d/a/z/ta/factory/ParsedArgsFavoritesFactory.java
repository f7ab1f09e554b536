package d.a.z.ta.factory;

import d.a.z.ta.pdpcarousel.PdpCarouselSectionConfig;

import d.a.z.favorites.fetch.FavoritesLoader;

import java.util.Objects;

import m.v.c.j;

/**
 * Supplies the FavoritesLoader that the config's Dependencies returns from getFavoritesRepository.
 * It is fetched again on every get() call.
 */
public final class ParsedArgsFavoritesFactory implements m2.a.a_2 {
    private final FactoryModule module;
    private final m2.a.a_2<PdpCarouselSectionConfig.Dependencies> argsProvider;

    public ParsedArgsFavoritesFactory(FactoryModule factoryModule, m2.a.a_2<PdpCarouselSectionConfig.Dependencies> argsProvider) {
        this.module = factoryModule;
        this.argsProvider = argsProvider;
    }

    @Override // m2.a.a_2
    public Object get() {
        FactoryModule factoryModule = this.module;
        PdpCarouselSectionConfig.Dependencies dependencies = this.argsProvider.get();
        Objects.requireNonNull(factoryModule);
        j.e(dependencies, "args");
        FavoritesLoader favoritesRepository = dependencies.getFavoritesRepository();
        // A null loader throws NullPointerException here, so consumers never receive null.
        Objects.requireNonNull(favoritesRepository, "Cannot return null from a non-@Nullable @Provides method");
        return favoritesRepository;
    }
}
