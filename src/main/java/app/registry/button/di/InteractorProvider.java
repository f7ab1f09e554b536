package app.registry.button.di;

import app.favorites.rx.FenveRaActions;

import java.util.Objects;

/**
 * Passes on the FenveRaActions from the supplied provider unchanged. The locator is only
 * required to be non-null.
 */
public final class InteractorProvider implements m2.a.a_2 {
    private final FenveRaComponentLocator module;
    private final m2.a.a_2<FenveRaActions> interactorProvider;

    public InteractorProvider(FenveRaComponentLocator fenveRaComponentLocator, m2.a.a_2<FenveRaActions> interactorProvider) {
        this.module = fenveRaComponentLocator;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public Object get() {
        FenveRaComponentLocator fenveRaComponentLocator = this.module;
        // The inner provider is called before the locator check, so it runs even if the locator is
        // null.
        FenveRaActions fenveRaActions = this.interactorProvider.get();
        Objects.requireNonNull(fenveRaComponentLocator);
        m.v.c.j.e(fenveRaActions, "interactor");
        return fenveRaActions;
    }
}
