/*
 * Exposes the DravaBexCarouselController from the injected provider as the View contract; only
 * null checks are added.
 */
package app.dravabex.di;

import app.dravabex.api.DravaBexContract;
import app.dravabex.impl.DravaBexCarouselController;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Dagger Factory generated class for creating the view.
 */
public final class ViewModuleFactory implements Provider<DravaBexContract.View> {

    private final DravaBexModule module;
    private final Provider<DravaBexCarouselController> viewProvider;

    public ViewModuleFactory(final DravaBexModule module, final Provider<DravaBexCarouselController> viewProvider) {

        this.module = module;
        this.viewProvider = viewProvider;
    }

    @Override
    public DravaBexContract.View get() {
        DravaBexModule module = this.module;
        // Fetched before the module check, so even with a null module the view provider still runs
        // once.
        DravaBexCarouselController view = viewProvider.get();
        Objects.requireNonNull(module);
        // Throws if the provider yielded null; otherwise the same controller is returned, upcast.
        Intrinsics.checkNotNullParameter(view, "view");
        return view;
    }
}
