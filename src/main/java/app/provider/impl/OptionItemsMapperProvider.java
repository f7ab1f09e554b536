/*
 * Supplies OptionItemsMapper objects through javax.inject Provider, creating a new mapper on each
 * get call; the nested holder shares one provider.
 */
package app.provider.impl;

import javax.inject.Provider;

public final class OptionItemsMapperProvider implements Provider<OptionItemsMapper> {
  @Override
  public OptionItemsMapper get() {
    return new OptionItemsMapper();
  }

  public static final class InstanceHolder {
    private static final OptionItemsMapperProvider INSTANCE = new OptionItemsMapperProvider();

    public static OptionItemsMapperProvider create() {
      return INSTANCE;
    }
  }
}
