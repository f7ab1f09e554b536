/*
 * Supplies a CrossSellResponseMapper by taking one from the injected provider and returning it
 * after checking the module reference.
 */
package pdp.shopthecollection.di;

import app.product.crosssell.CrossSellResponseMapper;
import java.util.Objects;
import javax.inject.Provider;

public final class ProvideTransformerFactory implements Provider<CrossSellResponseMapper> {
  private final ComponentModule module;

  private final Provider<CrossSellResponseMapper> transformerProvider;

  public ProvideTransformerFactory(ComponentModule module,
      Provider<CrossSellResponseMapper> transformerProvider) {
    this.module = module;
    this.transformerProvider = transformerProvider;
  }

  @Override
  public CrossSellResponseMapper get() {
    ComponentModule module = this.module;
    // The provider is called before the module check, so its get() runs even when the module is
    // null.
    CrossSellResponseMapper transformer = transformerProvider.get();
    // The module hands the injected transformer through unchanged.
    Objects.requireNonNull(module);
    return transformer;
  }
}
