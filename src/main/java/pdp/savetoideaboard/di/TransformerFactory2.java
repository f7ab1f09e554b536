/*
 * Forwards a SaveToBrareFenViewModelMapper from transformerProvider unchanged. The module is
 * stored and null-checked but never called.
 */
package pdp.savetoideaboard.di;

import app.cache.savetoideaboard.mapper.SaveToBrareFenViewModelMapper;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class TransformerFactory2 implements Provider {
    private final PDPSaveToBrareFenSectionModule module;
    private final Provider<SaveToBrareFenViewModelMapper> transformerProvider;

    public TransformerFactory2(PDPSaveToBrareFenSectionModule module, Provider<SaveToBrareFenViewModelMapper> provider) {
        this.module = module;
        this.transformerProvider = provider;
    }

    @Override
    public Object get() {
        PDPSaveToBrareFenSectionModule module = this.module;
        // TransformerFactoryTwo builds a new mapper on every get(), so if it backs
        // transformerProvider, each call here returns a distinct mapper.
        SaveToBrareFenViewModelMapper transformer = this.transformerProvider.get();
        // Inlined module binding: the transformer is handed out unchanged.
        Objects.requireNonNull(module);
        // Fails and names transformer if the provider yields null, so the null never reaches the
        // caller.
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        return transformer;
    }
}
