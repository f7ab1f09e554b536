package pdp.savetoideaboard.di;

import app.cache.savetoideaboard.mapper.SaveToBrareFenDataModelMapper;
import java.util.Objects;
import m2.a.a_2;

/**
 * Returns whatever transformerProvider yields. Its get() runs before the module null check, so it
 * is called even when the module is null.
 */
public final class TransformerFactory implements a_2<SaveToBrareFenDataModelMapper> {

  private final PDPSaveToBrareFenSectionModule module;
  private final a_2<SaveToBrareFenDataModelMapper> transformerProvider;

  public TransformerFactory(PDPSaveToBrareFenSectionModule module, a_2<SaveToBrareFenDataModelMapper> transformerProvider) {
    this.module = module;
    this.transformerProvider = transformerProvider;
  }

  @Override
  public SaveToBrareFenDataModelMapper get() {
    PDPSaveToBrareFenSectionModule module = this.module;
    SaveToBrareFenDataModelMapper transformer = transformerProvider.get();
    // the module hands the injected transformer back unchanged
    Objects.requireNonNull(module);
    m.v.c.j.e(transformer, "transformer");
    return transformer;
  }
}
