/*
 * Builds a new CrossSellResponseMapper for each get() call; the nested InstanceHolder lazily
 * creates a single factory on first access, and create() returns that same one every time.
 */
package app.core.pdp.shopthecollection.crosssell;

import app.product.crosssell.CrossSellResponseMapper;
import javax.inject.Provider;

public final class CrossSellResponseMapperFactory implements Provider<CrossSellResponseMapper> {
  @Override
  public CrossSellResponseMapper get() {
    return new CrossSellResponseMapper();
  }

  public static final class InstanceHolder {
    private static final CrossSellResponseMapperFactory INSTANCE = new CrossSellResponseMapperFactory();

    public static CrossSellResponseMapperFactory create() {
      return INSTANCE;
    }
  }
}
