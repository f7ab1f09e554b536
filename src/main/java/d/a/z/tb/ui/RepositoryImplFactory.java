/*
 * Produces a fresh RepositoryImpl per get() call; InstanceHolder.create() returns the same factory
 * object each time, created on first use.
 */
package d.a.z.tb.ui;

import javax.inject.Provider;

public final class RepositoryImplFactory implements Provider<RepositoryImpl> {
  @Override
  public RepositoryImpl get() {
    return new RepositoryImpl();
  }

  public static final class InstanceHolder {
    private static final RepositoryImplFactory INSTANCE = new RepositoryImplFactory();

    public static RepositoryImplFactory create() {
      return INSTANCE;
    }
  }
}
