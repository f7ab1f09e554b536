/*
 * Supplies a fresh CrossSellMapper on every get() call, while InstanceHolder keeps one shared
 * factory object created when the holder class is first used.
 */
package app.core.pdp.shopthecollection.crosssell;

import app.product.crosssell.CrossSellMapper;

import javax.inject.Provider;

public final class CrossSellMapperFactory implements Provider<CrossSellMapper> {
  @Override
  public CrossSellMapper get() {
    return new CrossSellMapper();
  }

  public static final class InstanceHolder {
    private static final CrossSellMapperFactory INSTANCE = new CrossSellMapperFactory();

    public static CrossSellMapperFactory create() {
      return INSTANCE;
    }
  }
}
