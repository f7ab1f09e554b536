/*
 * Supplies the ComponentImpl from its provider unchanged, after null-checking the module and the
 * fetched value. The section component feeds it the provider from
 * ComponentProvider.SingletonHolder.getInstance() and exposes the result as a Converter2 from
 * ProductOverviewInput to PDPProductOverviewDataModel.
 */
package d.a.z.pb.productoverview2;

import d.a.z.pb.mapper.ComponentImpl;

import java.util.Objects;

import javax.inject.Provider;

public final class ProductOverviewDataModelTransformerFactory implements Provider {
  private final ProductOverviewSectionModule module;

  private final Provider<ComponentImpl> transformerProvider;

  public ProductOverviewDataModelTransformerFactory(ProductOverviewSectionModule module,
      Provider<ComponentImpl> transformerProvider) {
    this.module = module;
    this.transformerProvider = transformerProvider;
  }

  @Override
  public Object get() {
    ComponentImpl transformer = transformerProvider.get();
    Objects.requireNonNull(module);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transformer, "transformer");
    return transformer;
  }
}
