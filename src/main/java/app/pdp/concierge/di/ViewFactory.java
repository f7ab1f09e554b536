/*
 * Returns the ConciergeSectionPresenter from the injected provider unchanged, after null checks on
 * the holder module and on the presenter itself. A null presenter is reported under the name view.
 * The inner provider runs first, so it is called even when the module is null.
 */
package app.pdp.concierge.di;

import concierge.impl.ConciergeSectionPresenter;

import java.util.Objects;

import javax.inject.Provider;

public final class ViewFactory implements Provider<ConciergeSectionPresenter> {
    private final ConciergeModuleHolder module;
    private final Provider<ConciergeSectionPresenter> viewProvider;

    public ViewFactory(ConciergeModuleHolder conciergeModuleHolder, Provider<ConciergeSectionPresenter> viewProvider) {
        this.module = conciergeModuleHolder;
        this.viewProvider = viewProvider;
    }

    @Override
    public ConciergeSectionPresenter get() {
        ConciergeModuleHolder conciergeModuleHolder = this.module;
        ConciergeSectionPresenter view2 = this.viewProvider.get();
        Objects.requireNonNull(conciergeModuleHolder);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view2, "view");
        return view2;
    }
}
