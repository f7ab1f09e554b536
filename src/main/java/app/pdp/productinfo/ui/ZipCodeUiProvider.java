/*
 * A javax.inject.Provider whose get builds a new ProductOptionsDelegate on each call; its holder
 * class keeps one shared instance.
 */
package app.pdp.productinfo.ui;

public final class ZipCodeUiProvider implements javax.inject.Provider {

  @Override
  public Object get() {
    return new ProductOptionsDelegate();
  }

  public static final class ZipCodeUiProviderHolder {
    private static final ZipCodeUiProvider INSTANCE = new ZipCodeUiProvider();

    public static ZipCodeUiProvider getInstance() {
      return INSTANCE;
    }
  }
}
