/*
 * Returns a new SelectedKitTransformer on each get call. InstanceHolder hands out one shared
 * instance of this factory.
 */
package app.pdp.kits.mapper;

public final class NoArgFactory implements javax.inject.Provider {
  @Override
  public Object get() {
    return new SelectedKitTransformer();
  }

  public static final class InstanceHolder {
    private static final NoArgFactory INSTANCE = new NoArgFactory();

    public static NoArgFactory create() {
      return INSTANCE;
    }
  }
}
