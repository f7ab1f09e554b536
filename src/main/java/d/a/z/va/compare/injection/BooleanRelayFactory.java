/*
 * Supplies the module's Boolean BehaviorSubject by asking the module again on each get call; a
 * null result throws NullPointerException at injection time.
 */
package d.a.z.va.compare.injection;

import java.util.Objects;

import javax.inject.Provider;

public final class BooleanRelayFactory implements Provider {
    private final PDPCompareSectionModule module;

    public BooleanRelayFactory(PDPCompareSectionModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        io.reactivex.subjects.BehaviorSubject<Boolean> booleanRelay = this.module.provideBooleanRelay();
        Objects.requireNonNull(booleanRelay, "Cannot return null from a non-@Nullable @Provides method");
        return booleanRelay;
    }
}
