/*
 * Supplies a CompositeDisposable; the module is only null-checked and never read.
 */
package app.dravabex.di;

import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

import java.util.Objects;

/**
 * Creates composite disposable in RxJava.
 */
public final class CompositeDisposableFactory implements Provider<CompositeDisposable> {

    private final DravaBexModule module;

    public CompositeDisposableFactory(final DravaBexModule module) {
        this.module = module;
    }

    @Override
    public CompositeDisposable get() {
        Objects.requireNonNull(module);
        // A new instance on every get; one shared instance per component comes only from the
        // component's DoubleCheck wrapper.
        return new CompositeDisposable();
    }
}
