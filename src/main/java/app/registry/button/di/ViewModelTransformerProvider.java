package app.registry.button.di;

import app.tracking.providers.FenveRaStateMapper;

import java.util.Objects;

/**
 * Passes on the FenveRaStateMapper from the supplied provider unchanged. The module is only
 * required to be non-null.
 */
public final class ViewModelTransformerProvider implements m2.a.a_2 {
    private final FenveRaModule module;
    private final m2.a.a_2<FenveRaStateMapper> transformerProvider;

    public ViewModelTransformerProvider(FenveRaModule fenveRaModule, m2.a.a_2<FenveRaStateMapper> transformerProvider) {
        this.module = fenveRaModule;
        this.transformerProvider = transformerProvider;
    }

    @Override
    public Object get() {
        FenveRaModule fenveRaModule = this.module;
        // The mapper is fetched before the module check, so the inner provider runs even when the
        // module is null.
        FenveRaStateMapper fenveRaStateMapper = this.transformerProvider.get();
        Objects.requireNonNull(fenveRaModule);
        m.v.c.j.e(fenveRaStateMapper, "transformer");
        return fenveRaStateMapper;
    }
}
