/*
 * Returns the View2 from the supplied provider unchanged once the module and the view pass
 * non-null checks; each get() calls the inner provider again, and a null view fails with a message
 * naming view.
 */
package d.a.z.mb.pdpoptions.di;

import app.ui.layout.OptionsSectionContract;

import java.util.Objects;

public final class ViewFactory implements javax.inject.Provider {
    private final SectionModule module;
    private final javax.inject.Provider<OptionsSectionContract.View2> viewProvider;

    public ViewFactory(SectionModule sectionModule, javax.inject.Provider<OptionsSectionContract.View2> viewProvider) {
        this.module = sectionModule;
        this.viewProvider = viewProvider;
    }

    @Override
    public Object get() {
        SectionModule sectionModule = this.module;
        OptionsSectionContract.View2 optionsView = this.viewProvider.get();
        Objects.requireNonNull(sectionModule);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(optionsView, "view");
        return optionsView;
    }
}
