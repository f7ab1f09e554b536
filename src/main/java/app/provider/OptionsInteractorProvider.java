/*
 * Hands out OptionsInteractor instances through the javax.inject Provider interface; a nested
 * holder exposes one shared provider instance.
 */
package app.provider;

import javax.inject.Provider;

public final class OptionsInteractorProvider implements Provider<OptionsInteractor> {
  @Override
  public OptionsInteractor get() {
    // Each call yields a distinct object.
    return new OptionsInteractor();
  }

  public static final class InstanceHolder {
    private static final OptionsInteractorProvider INSTANCE = new OptionsInteractorProvider();

    public static OptionsInteractorProvider create() {
      return INSTANCE;
    }
  }
}
