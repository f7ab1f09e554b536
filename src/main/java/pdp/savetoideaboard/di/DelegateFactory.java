/*
 * Passes a PDPSaveToBrareFenChangeProviderDelegateImpl through unchanged. get() takes it from
 * delegateProvider and returns the same object after checking that the module and the delegate are
 * not null.
 */
package pdp.savetoideaboard.di;

import app.cache.savetoideaboard.view.PDPSaveToBrareFenChangeProviderDelegateImpl;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class DelegateFactory implements Provider {
    private final Provider<PDPSaveToBrareFenChangeProviderDelegateImpl> delegateProvider;
    private final PDPSaveToBrareFenSectionModule module;

    public DelegateFactory(PDPSaveToBrareFenSectionModule module, Provider<PDPSaveToBrareFenChangeProviderDelegateImpl> provider) {
        this.module = module;
        this.delegateProvider = provider;
    }

    @Override
    public Object get() {
        PDPSaveToBrareFenSectionModule module = this.module;
        // Whether the delegate is new on each call depends on delegateProvider. A provider such as
        // BrareFenChangeProviderDelegateFactory builds a new one every time.
        PDPSaveToBrareFenChangeProviderDelegateImpl delegate = this.delegateProvider.get();
        // Inlined module binding: the delegate is handed out unchanged.
        Objects.requireNonNull(module);
        // Names delegate in the failure when the provider yields null.
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        return delegate;
    }
}
