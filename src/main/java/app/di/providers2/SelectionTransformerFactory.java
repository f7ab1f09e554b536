/*
 * Supplies the WhatWeOfferItemMapper from its provider as the Converter2 from
 * PDPWhatWeOfferResponse to WhatWeOfferResult; the return compiles only because the mapper is that
 * Converter2 type. Nothing is wrapped, and the module is only null-checked.
 */
package app.di.providers2;

import app.factory.WhatWeOfferItemMapper;
import javax.inject.Provider;

import java.util.Objects;

public final class SelectionTransformerFactory implements Provider<app.pdp.Converter2<pdp.whatweoffer.model.PDPWhatWeOfferResponse, pdp.whatweoffer.model.WhatWeOfferResult>> {

    private final WhatWeOfferModule module;

    private final Provider<WhatWeOfferItemMapper> transformerProvider;

    public SelectionTransformerFactory(
        WhatWeOfferModule module,
        Provider<WhatWeOfferItemMapper> transformerProvider
    ) {
        this.module = module;
        this.transformerProvider = transformerProvider;
    }

    @Override
    public app.pdp.Converter2<pdp.whatweoffer.model.PDPWhatWeOfferResponse, pdp.whatweoffer.model.WhatWeOfferResult> get() {
        WhatWeOfferModule module = this.module;
        WhatWeOfferItemMapper transformer = this.transformerProvider.get();
        Objects.requireNonNull(module);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transformer, "transformer");
        // The mapper is returned unchanged, so callers get whatever instance transformerProvider
        // yields.
        return transformer;
    }
}
