/*
 * Creates a new CollectionTypeRouter per get() call; InstanceHolder.create() returns one shared
 * factory built when the holder class initializes.
 */
package d.a.z.tb.ui;

import javax.inject.Provider;

public final class CollectionTypeRouterFactory implements Provider<CollectionTypeRouter> {
  @Override
  public CollectionTypeRouter get() {
    return new CollectionTypeRouter();
  }

  public static final class InstanceHolder {
    private static final CollectionTypeRouterFactory INSTANCE = new CollectionTypeRouterFactory();

    public static CollectionTypeRouterFactory create() {
      return INSTANCE;
    }
  }
}
