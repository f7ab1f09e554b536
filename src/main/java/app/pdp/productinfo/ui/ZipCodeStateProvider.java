/*
 * A javax.inject.Provider whose get builds a new ProductInfoPresenter2 on each call; the holder
 * class keeps one shared provider instance.
 */
package app.pdp.productinfo.ui;

public final class ZipCodeStateProvider implements javax.inject.Provider {

  @Override
  public Object get() {
    return new ProductInfoPresenter2();
  }

  public static final class StateProviderHolder {
    private static final ZipCodeStateProvider INSTANCE = new ZipCodeStateProvider();

    public static ZipCodeStateProvider getInstance() {
      return INSTANCE;
    }
  }
}
