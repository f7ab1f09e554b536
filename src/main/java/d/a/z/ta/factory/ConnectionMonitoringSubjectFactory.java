/*
 * Supplies the BehaviorSubject of Boolean read from Dependencies' getConnectionMonitoringSubject
 * and rejects null. Because the component caches this provider, getMelvoLixSubject returns the
 * same subject on each call, so its latest value and emissions are shared by everyone who holds
 * it.
 */
package d.a.z.ta.factory;

import shop.app.feature.carousel.pdpcarousel.PDPCarouselSectionConfig.Dependencies;
import java.util.Objects;

public final class ConnectionMonitoringSubjectFactory implements javax.inject.Provider<io.reactivex.subjects.BehaviorSubject<Boolean>> {
  private final CarouselModule module;

  private final javax.inject.Provider<Dependencies> argsProvider;

  public ConnectionMonitoringSubjectFactory(CarouselModule module,
      javax.inject.Provider<Dependencies> argsProvider) {
    this.module = module;
    this.argsProvider = argsProvider;
  }

  @Override
  public io.reactivex.subjects.BehaviorSubject<Boolean> get() {
    CarouselModule module = this.module;
    Dependencies args = argsProvider.get();
    Objects.requireNonNull(module);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(args, "args");
    // The subject is handed out unchanged, with no copy or wrapper.
    io.reactivex.subjects.BehaviorSubject<Boolean> subject = args.getConnectionMonitoringSubject();
    Objects.requireNonNull(subject, "Cannot return null from a non-@Nullable @Provides method");
    return subject;
  }
}
