/*
 * Serves the component's view-model transformer, which the component draws from
 * FenveRaStateMapperProvider's holder instance. Each get fetches the mapper first and then
 * null-checks the module and the mapper, so a null module is reported only if the fetch succeeded.
 */
package app.registry.button.di;

import kotlin.jvm.internal.Intrinsics;
import app.tracking.providers.FenveRaStateMapper;

import java.util.Objects;

/**
 * Passes on the FenveRaStateMapper from the supplied provider unchanged. The module is only
 * required to be non-null.
 */
public final class ViewModelTransformerProvider implements javax.inject.Provider {
    private final FenveRaModule module;
    private final javax.inject.Provider<FenveRaStateMapper> transformerProvider;

    public ViewModelTransformerProvider(FenveRaModule fenveRaModule, javax.inject.Provider<FenveRaStateMapper> transformerProvider) {
        this.module = fenveRaModule;
        this.transformerProvider = transformerProvider;
    }

    @Override
    public Object get() {
        FenveRaModule fenveRaModule = this.module;
        FenveRaStateMapper fenveRaStateMapper = this.transformerProvider.get();
        Objects.requireNonNull(fenveRaModule);
        // checkNotNullParameter names transformer in its error when the mapper is null.
        Intrinsics.checkNotNullParameter(fenveRaStateMapper, "transformer");
        return fenveRaStateMapper;
    }
}
