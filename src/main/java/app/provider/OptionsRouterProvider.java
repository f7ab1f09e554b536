package app.provider;

import m2.a.a_2;

public final class OptionsRouterProvider implements a_2<OptionsRouter> {
  @Override
  public OptionsRouter get() {
    // Returns a new router per call. Only the provider itself is shared, through InstanceHolder.
    return new OptionsRouter();
  }

  public static final class InstanceHolder {
    private static final OptionsRouterProvider INSTANCE = new OptionsRouterProvider();

    public static OptionsRouterProvider create() {
      return INSTANCE;
    }
  }
}
