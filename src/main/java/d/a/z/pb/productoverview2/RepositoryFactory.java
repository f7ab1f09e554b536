/*
 * Supplies the UgcAvailabilityChecker from its provider unchanged as the repository, after the
 * module and the fetched checker are each null-checked. The provider is called before the module
 * check, so an exception inside it surfaces first.
 */
package d.a.z.pb.productoverview2;

import app.pdp.productoverview.UgcAvailabilityChecker;

import java.util.Objects;

import javax.inject.Provider;

public final class RepositoryFactory implements Provider {
  private final ProductOverviewSectionModule module;

  private final Provider<UgcAvailabilityChecker> repositoryProvider;

  public RepositoryFactory(ProductOverviewSectionModule module,
      Provider<UgcAvailabilityChecker> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    UgcAvailabilityChecker repository = repositoryProvider.get();
    Objects.requireNonNull(module);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "repository");
    return repository;
  }
}
