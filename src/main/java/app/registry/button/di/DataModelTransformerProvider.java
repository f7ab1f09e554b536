/*
 * Passes on the RegistryResponseMapper from the injected provider unchanged and never reads the
 * module. The component passes HandlerProvider's holder instance as that provider and exposes the
 * result as its data-model transformer.
 */
package app.registry.button.di;

import kotlin.jvm.internal.Intrinsics;
import app.tracking.providers.RegistryResponseMapper;

import java.util.Objects;

public final class DataModelTransformerProvider implements javax.inject.Provider {
    private final FenveRaModule module;
    private final javax.inject.Provider<RegistryResponseMapper> transformerProvider;

    public DataModelTransformerProvider(FenveRaModule fenveRaModule, javax.inject.Provider<RegistryResponseMapper> transformerProvider) {
        this.module = fenveRaModule;
        this.transformerProvider = transformerProvider;
    }

    @Override
    public Object get() {
        FenveRaModule fenveRaModule = this.module;
        // The mapper is fetched before the module null check, so an exception from the inner
        // provider surfaces before a null module is detected.
        RegistryResponseMapper registryResponseMapper = this.transformerProvider.get();
        Objects.requireNonNull(fenveRaModule);
        // A null mapper throws NullPointerException here, with transformer named in the message.
        Intrinsics.checkNotNullParameter(registryResponseMapper, "transformer");
        return registryResponseMapper;
    }
}
