package pdp.di;

import app.optionchange.OptionStreams;

import java.util.Objects;

import javax.inject.Provider;

public final class LeadHelperProvider implements Provider<OptionStreams> {
  private final PdpDataModelFacade module;

  public LeadHelperProvider(PdpDataModelFacade module) {
    this.module = module;
  }

  /**
   * Delegates to module.getOptionChangeProvider() on each call. A null result throws NullPointerException
   * with this message.
   */
  @Override
  public OptionStreams get() {
    return Objects.requireNonNull(module.getOptionChangeProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
