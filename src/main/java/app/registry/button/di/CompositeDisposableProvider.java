package app.registry.button.di;

import java.util.Objects;

/**
 * Supplies an l2.b.c0.a_2 without reading anything from the module.
 */
public final class CompositeDisposableProvider implements m2.a.a_2 {
    private final FenveRaModule module;

    public CompositeDisposableProvider(FenveRaModule fenveRaModule) {
        this.module = fenveRaModule;
    }

    @Override
    public Object get() {
        // The module only has to be non-null. Each call returns a newly built instance.
        Objects.requireNonNull(this.module);
        return new l2.b.c0.a_2();
    }
}
