/*
 * Returns the BehaviorSubject<Boolean> from the facade's getConnectionBehaviorSubject(), fetched
 * on each get(). Because the Provider is raw, callers receive it typed as Object.
 */
package pdp.di;

import java.util.Objects;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BooleanRelayFactory implements javax.inject.Provider {
  private final PdpDataModelFacade module;

  public BooleanRelayFactory(PdpDataModelFacade module) {
    this.module = module;
  }

  @Override
  public Object get() {
    io.reactivex.subjects.BehaviorSubject<Boolean> subject = module.getConnectionBehaviorSubject();
    Objects.requireNonNull(subject, "Cannot return null from a non-@Nullable @Provides method");
    return subject;
  }
}
