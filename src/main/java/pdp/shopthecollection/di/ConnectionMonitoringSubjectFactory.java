/*
 * Supplies the Boolean BehaviorSubject returned by the module's getLoadingState, asking the module
 * again on each get call; a null result throws NullPointerException with the fixed message.
 */
package pdp.shopthecollection.di;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectionMonitoringSubjectFactory implements Provider<io.reactivex.subjects.BehaviorSubject<Boolean>> {
  private final ComponentModule module;

  public ConnectionMonitoringSubjectFactory(ComponentModule module) {
    this.module = module;
  }

  @Override
  public io.reactivex.subjects.BehaviorSubject<Boolean> get() {
    return Objects.requireNonNull(module.getLoadingState(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
