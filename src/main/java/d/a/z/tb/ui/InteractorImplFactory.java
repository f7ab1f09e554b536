/*
 * Each get() call builds a new InteractorImpl; the factory itself is one shared instance reached
 * through InstanceHolder.create().
 */
package d.a.z.tb.ui;

import javax.inject.Provider;

public final class InteractorImplFactory implements Provider<InteractorImpl> {
  @Override
  public InteractorImpl get() {
    return new InteractorImpl();
  }

  public static final class InstanceHolder {
    private static final InteractorImplFactory INSTANCE = new InteractorImplFactory();

    public static InteractorImplFactory create() {
      return INSTANCE;
    }
  }
}
