/*
 * Returns the interactor from the supplied provider unchanged once the module and the interactor
 * pass non-null checks; a null interactor fails with a message naming interactor.
 */
package d.a.z.mb.pdpoptions.di;

import app.ui.layout.OptionsSectionContract;

import java.util.Objects;

public final class InteractorFactory implements javax.inject.Provider {
    private final javax.inject.Provider<OptionsSectionContract.Interactor> interactorProvider;
    private final SectionModule module;

    public InteractorFactory(SectionModule sectionModule, javax.inject.Provider<OptionsSectionContract.Interactor> interactorProvider) {
        this.module = sectionModule;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public Object get() {
        SectionModule sectionModule = this.module;
        // Fetched anew on each get(); in the component this inner provider is built on the cached
        // owner, and the outer DoubleCheck keeps the result.
        OptionsSectionContract.Interactor optionsInteractor = this.interactorProvider.get();
        Objects.requireNonNull(sectionModule);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(optionsInteractor, "interactor");
        return optionsInteractor;
    }
}
