/*
 * Returns the presenter from the supplied provider unchanged after checking that the module and
 * presenter are non-null; it holds no cache, so every get() asks the inner provider again.
 */
package d.a.z.mb.pdpoptions.di;

import app.ui.layout.OptionsSectionContract;

import java.util.Objects;

public final class PresenterFactory implements javax.inject.Provider {
    private final SectionModule module;
    private final javax.inject.Provider<OptionsSectionContract.Presenter> presenterProvider;

    public PresenterFactory(SectionModule sectionModule, javax.inject.Provider<OptionsSectionContract.Presenter> presenterProvider) {
        this.module = sectionModule;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public Object get() {
        SectionModule sectionModule = this.module;
        // A null presenter fails the Kotlin parameter check below, whose message names presenter.
        OptionsSectionContract.Presenter optionsPresenter = this.presenterProvider.get();
        Objects.requireNonNull(sectionModule);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(optionsPresenter, "presenter");
        return optionsPresenter;
    }
}
