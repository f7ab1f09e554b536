/*
 * Returns the main-thread RxJava Scheduler held in the section's Dependencies. get() reads the
 * Dependencies from argsProvider, checks the module and the Dependencies for null, then reads
 * getMainThread().
 */
package d.a.z.ta.factory;

import shop.app.feature.carousel.pdpcarousel.PDPCarouselSectionConfig;

import java.util.Objects;

import io.reactivex.Scheduler;
import kotlin.jvm.internal.Intrinsics;

public final class ParsedArgsMainThreadFactory implements javax.inject.Provider {
    private final CarouselModule module;
    private final javax.inject.Provider<PDPCarouselSectionConfig.Dependencies> argsProvider;

    public ParsedArgsMainThreadFactory(CarouselModule factoryModule, javax.inject.Provider<PDPCarouselSectionConfig.Dependencies> argsProvider) {
        this.module = factoryModule;
        this.argsProvider = argsProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        CarouselModule factoryModule = this.module;
        PDPCarouselSectionConfig.Dependencies dependencies = this.argsProvider.get();
        Objects.requireNonNull(factoryModule);
        Intrinsics.checkNotNullParameter(dependencies, "args");
        // Whatever Scheduler the Dependencies carry is passed through as is, and no default is
        // substituted.
        Scheduler mainThread = dependencies.getMainThread();
        // A null Scheduler throws a NullPointerException with this message.
        Objects.requireNonNull(mainThread, "Cannot return null from a non-@Nullable @Provides method");
        return mainThread;
    }
}
