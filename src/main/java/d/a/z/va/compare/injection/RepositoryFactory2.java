/*
 * Exposes the CompareSimilarItemsInteractor from the given provider as the repository result,
 * unchanged apart from null checks on it and on the module.
 */
package d.a.z.va.compare.injection;

import d.a.z.va.compare.CompareSimilarItemsInteractor;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class RepositoryFactory2 implements Provider {
  private final CompareSectionPlaceholder module;

  private final Provider<CompareSimilarItemsInteractor> repositoryProvider;

  public RepositoryFactory2(CompareSectionPlaceholder module,
      Provider<CompareSimilarItemsInteractor> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    CompareSectionPlaceholder module = this.module;
    // The delegate runs before either check; a null result fails the Kotlin parameter check under
    // the name "repository".
    CompareSimilarItemsInteractor repository = repositoryProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(repository, "repository");
    return repository;
  }
}
