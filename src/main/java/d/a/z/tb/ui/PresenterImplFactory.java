/*
 * Hands out a new PresenterImpl on every get(), while InstanceHolder keeps one lazily created
 * factory for all callers.
 */
package d.a.z.tb.ui;

import javax.inject.Provider;

public final class PresenterImplFactory implements Provider<PresenterImpl> {
  @Override
  public PresenterImpl get() {
    return new PresenterImpl();
  }

  public static final class InstanceHolder {
    private static final PresenterImplFactory INSTANCE = new PresenterImplFactory();

    public static PresenterImplFactory create() {
      return INSTANCE;
    }
  }
}
