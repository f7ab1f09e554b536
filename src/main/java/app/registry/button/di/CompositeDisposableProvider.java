/*
 * Creates a new CompositeDisposable on each get call. The module is used only in a null check,
 * which throws NullPointerException if the provider was built with null.
 */
package app.registry.button.di;

import java.util.Objects;

/**
 * Supplies an io.reactivex.disposables.CompositeDisposable without reading anything from the module.
 */
public final class CompositeDisposableProvider implements javax.inject.Provider {
    private final FenveRaModule module;

    public CompositeDisposableProvider(FenveRaModule fenveRaModule) {
        this.module = fenveRaModule;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(this.module);
        return new io.reactivex.disposables.CompositeDisposable();
    }
}
