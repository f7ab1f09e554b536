/*
 * Supplies OptionsSelectionMapper objects through javax.inject Provider, building a new mapper per
 * get call.
 */
package app.provider.impl;

import javax.inject.Provider;

public final class OptionsSelectionMapperProvider implements Provider<OptionsSelectionMapper> {
  @Override
  public OptionsSelectionMapper get() {
    return new OptionsSelectionMapper();
  }

  public static final class InstanceHolder {
    /**
     * One provider instance, created on first use of the holder class, is returned by create.
     */
    private static final OptionsSelectionMapperProvider INSTANCE =
        new OptionsSelectionMapperProvider();

    public static OptionsSelectionMapperProvider create() {
      return INSTANCE;
    }
  }
}
