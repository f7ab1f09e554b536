/*
 * Supplies OptionsView objects through javax.inject Provider; get constructs a new view every
 * time.
 */
package app.provider;

import javax.inject.Provider;

public final class OptionsViewProvider implements Provider<OptionsView> {
  @Override
  public OptionsView get() {
    return new OptionsView();
  }

  public static final class InstanceHolder {
    private static final OptionsViewProvider INSTANCE = new OptionsViewProvider();

    /**
     * The provider has no fields, so one shared instance serves every caller.
     */
    public static OptionsViewProvider create() {
      return INSTANCE;
    }
  }
}
