/*
 * A javax.inject.Provider whose get builds a new ProductInfoPresenter on each call; the holder
 * class keeps one shared provider instance.
 */
package app.pdp.productinfo.ui;

public final class ZipCodeTogglesProvider implements javax.inject.Provider {

  @Override
  public Object get() {
    return new ProductInfoPresenter();
  }

  public static final class ZipCodeTogglesProviderHolder {
    private static final ZipCodeTogglesProvider INSTANCE = new ZipCodeTogglesProvider();

    public static ZipCodeTogglesProvider getInstance() {
      return INSTANCE;
    }
  }
}
