/*
 * Supplies the ResourcesWrapper from its provider unchanged, after null-checking the module and
 * the wrapper. In the section component that provider is a ResourcesProvider over the cached
 * Resources, and the result is exposed as the data-model-to-view-model Converter2.
 */
package d.a.z.pb.productoverview2;

import d.a.z.pb.mapper.ResourcesWrapper;

import java.util.Objects;

import javax.inject.Provider;

public final class TransformerFactory implements Provider {
  private final ProductOverviewSectionModule module;

  private final Provider<ResourcesWrapper> transformerProvider;

  public TransformerFactory(ProductOverviewSectionModule module,
      Provider<ResourcesWrapper> transformerProvider) {
    this.module = module;
    this.transformerProvider = transformerProvider;
  }

  @Override
  public Object get() {
    ResourcesWrapper transformer = transformerProvider.get();
    Objects.requireNonNull(module);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transformer, "transformer");
    return transformer;
  }
}
