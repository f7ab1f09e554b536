package app.provider;

import m2.a.a_2;

public final class OptionsViewProvider implements a_2<OptionsView> {
  @Override
  public OptionsView get() {
    // Returns a new view per call. Callers who need one shared view must keep the result.
    return new OptionsView();
  }

  public static final class InstanceHolder {
    private static final OptionsViewProvider INSTANCE = new OptionsViewProvider();

    public static OptionsViewProvider create() {
      return INSTANCE;
    }
  }
}
