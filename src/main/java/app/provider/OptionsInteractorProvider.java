package app.provider;

import m2.a.a_2;

public final class OptionsInteractorProvider implements a_2<OptionsInteractor> {
  @Override
  public OptionsInteractor get() {
    // Each call builds a new OptionsInteractor. Nothing is cached, so two callers never share one.
    return new OptionsInteractor();
  }

  public static final class InstanceHolder {
    private static final OptionsInteractorProvider INSTANCE = new OptionsInteractorProvider();

    public static OptionsInteractorProvider create() {
      return INSTANCE;
    }
  }
}
