/*
 * A javax.inject.Provider whose get builds a new ProductInfoPresenterImpl on each call; the holder
 * class keeps one shared provider instance.
 */
package app.pdp.productinfo.ui;

public final class EnergyInfoProvider implements javax.inject.Provider {

  @Override
  public Object get() {
    return new ProductInfoPresenterImpl();
  }

  public static final class EnergyInfoProviderHolder {
    private static final EnergyInfoProvider INSTANCE = new EnergyInfoProvider();

    public static EnergyInfoProvider getInstance() {
      return INSTANCE;
    }
  }
}
