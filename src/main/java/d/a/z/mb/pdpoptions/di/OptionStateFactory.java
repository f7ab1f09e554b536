/*
 * Supplies the BehaviorSubject of DataState values from the module's provideDataRelay, asking the
 * module again on each get(); a null subject throws NullPointerException, so callers never receive
 * null.
 */
package d.a.z.mb.pdpoptions.di;

import app.pdp.DataState;
import app.pdp.selection.PdpOptionsSelection;

import java.util.Objects;

public final class OptionStateFactory implements javax.inject.Provider {
    private final SectionModule module;

    public OptionStateFactory(SectionModule sectionModule) {
        this.module = sectionModule;
    }

    @Override
    public Object get() {
        io.reactivex.subjects.BehaviorSubject<DataState<PdpOptionsSelection>> behaviorSubject = this.module.provideDataRelay();
        return Objects.requireNonNull(behaviorSubject, "Cannot return null from a non-@Nullable @Provides method");
    }
}
