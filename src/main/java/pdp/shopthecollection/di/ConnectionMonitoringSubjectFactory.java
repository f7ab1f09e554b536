package pdp.shopthecollection.di;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectionMonitoringSubjectFactory implements Provider<l2.b.j0.a_2<Boolean>> {
  private final ComponentModule module;

  public ConnectionMonitoringSubjectFactory(ComponentModule module) {
    this.module = module;
  }

  @Override
  public l2.b.j0.a_2<Boolean> get() {
    return Objects.requireNonNull(module.getLoadingState(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
