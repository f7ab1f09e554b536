/*
 * Builds a new ShopTheCollectionSection each time get() runs; the nested holder creates one
 * factory when first loaded, and create() returns that single instance.
 */
package d.a.z.tb.ui;

import javax.inject.Provider;

public final class ShopTheCollectionSectionFactory implements Provider<ShopTheCollectionSection> {
  @Override
  public ShopTheCollectionSection get() {
    return new ShopTheCollectionSection();
  }

  public static final class InstanceHolder {
    private static final ShopTheCollectionSectionFactory INSTANCE = new ShopTheCollectionSectionFactory();

    public static ShopTheCollectionSectionFactory create() {
      return INSTANCE;
    }
  }
}
