/*
 * A javax.inject.Provider whose get builds a new ZipCodePresenter on each call; the holder class
 * keeps one shared provider instance.
 */
package app.pdp.productinfo.ui;

public final class ZipCodeSourceProvider implements javax.inject.Provider {

  @Override
  public Object get() {
    return new ZipCodePresenter();
  }

  public static final class ZipCodeSourceProviderHolder {
    private static final ZipCodeSourceProvider INSTANCE = new ZipCodeSourceProvider();

    public static ZipCodeSourceProvider getInstance() {
      return INSTANCE;
    }
  }
}
