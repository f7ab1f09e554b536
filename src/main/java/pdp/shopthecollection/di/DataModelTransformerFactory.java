/*
 * Exposes the CrossSellMapper from the injected provider as a converter from
 * ShopTheCollectionResponse to an Optional ShopTheCollectionDataModel.
 */
package pdp.shopthecollection.di;

import javax.inject.Provider;

import app.pdp.Converter2;
import d.a.z.tb.bundle.ShopTheCollectionDataModel;
import d.a.z.tb.bundle.ShopTheCollectionResponse;
import app.product.crosssell.CrossSellMapper;
import d.a.z.optional.Optional;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModelTransformerFactory implements Provider<Converter2<ShopTheCollectionResponse, Optional<ShopTheCollectionDataModel>>> {
  private final ComponentModule module;

  private final Provider<CrossSellMapper> transformerProvider;

  public DataModelTransformerFactory(ComponentModule module,
      Provider<CrossSellMapper> transformerProvider) {
    this.module = module;
    this.transformerProvider = transformerProvider;
  }

  // Asks the wrapped provider on each call; the raw cast checks only that the mapper is a
  // Converter2, not its type arguments, which erasure leaves unchecked until the converter is
  // used.
  @Override
  public Converter2<ShopTheCollectionResponse, Optional<ShopTheCollectionDataModel>> get() {
    return (Converter2) transformerProvider.get();
  }
}
