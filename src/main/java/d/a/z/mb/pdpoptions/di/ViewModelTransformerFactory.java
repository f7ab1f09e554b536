package d.a.z.mb.pdpoptions.di;

import app.main.pdp.options.transform.OptionsViewModelTransformer;

import java.util.Objects;

/**
 * Adapts a view-model transformer provider. The module is only null-checked, and the transformer
 * is returned unchanged.
 */
public final class ViewModelTransformerFactory implements m2.a.a_2 {
    private final SectionModule module;
    private final m2.a.a_2<OptionsViewModelTransformer> transformerProvider;

    public ViewModelTransformerFactory(SectionModule sectionModule, m2.a.a_2<OptionsViewModelTransformer> transformerProvider) {
        this.module = sectionModule;
        this.transformerProvider = transformerProvider;
    }

    @Override
    public Object get() {
        SectionModule sectionModule = this.module;
        // This get() runs before the module null check.
        OptionsViewModelTransformer transformer = this.transformerProvider.get();
        Objects.requireNonNull(sectionModule);
        m.v.c.j.e(transformer, "transformer");
        Object object = transformer;
        return object;
    }
}
