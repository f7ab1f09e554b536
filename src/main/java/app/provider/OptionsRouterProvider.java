/*
 * Supplies OptionsRouter objects through javax.inject Provider, one new router per get call.
 */
package app.provider;

import javax.inject.Provider;

public final class OptionsRouterProvider implements Provider<OptionsRouter> {
  @Override
  public OptionsRouter get() {
    return new OptionsRouter();
  }

  public static final class InstanceHolder {
    /**
     * Class initialization creates this single instance lazily and thread-safely.
     */
    private static final OptionsRouterProvider INSTANCE = new OptionsRouterProvider();

    public static OptionsRouterProvider create() {
      return INSTANCE;
    }
  }
}
