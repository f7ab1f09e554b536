/*
 * Returns the SaveToBrareFenDataModelMapper from its inner provider unchanged, after null checks
 * on the module and the mapper. In the component the inner provider is the TransformerFactoryOne
 * instance from its InstanceHolder, and the result is cached through DoubleCheck.
 */
package pdp.savetoideaboard.di;

import app.cache.savetoideaboard.mapper.SaveToBrareFenDataModelMapper;
import java.util.Objects;
import javax.inject.Provider;

public final class TransformerFactory implements Provider<SaveToBrareFenDataModelMapper> {

  private final PDPSaveToBrareFenSectionModule module;
  private final Provider<SaveToBrareFenDataModelMapper> transformerProvider;

  public TransformerFactory(PDPSaveToBrareFenSectionModule module, Provider<SaveToBrareFenDataModelMapper> transformerProvider) {
    this.module = module;
    this.transformerProvider = transformerProvider;
  }

  @Override
  public SaveToBrareFenDataModelMapper get() {
    PDPSaveToBrareFenSectionModule module = this.module;
    SaveToBrareFenDataModelMapper transformer = transformerProvider.get();
    // the module hands the injected transformer back unchanged
    Objects.requireNonNull(module);
    // Rejects a null mapper, so get() never returns null.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transformer, "transformer");
    return transformer;
  }
}
