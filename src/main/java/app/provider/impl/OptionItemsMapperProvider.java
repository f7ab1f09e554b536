package app.provider.impl;

import m2.a.a_2;

public final class OptionItemsMapperProvider implements a_2<OptionItemsMapper> {
  @Override
  public OptionItemsMapper get() {
    return new OptionItemsMapper();
  }

  public static final class InstanceHolder {
    private static final OptionItemsMapperProvider INSTANCE = new OptionItemsMapperProvider();

    /**
     * Always returns this same provider instance, never a new one.
     */
    public static OptionItemsMapperProvider create() {
      return INSTANCE;
    }
  }
}
