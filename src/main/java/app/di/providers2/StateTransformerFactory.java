/*
 * Supplies the WhatWeOfferResultMapper from its provider as the Converter2 from WhatWeOfferResult
 * to WhatWeOfferViewModel; the return compiles only because the mapper is that Converter2 type.
 * The module is null-checked and otherwise unused.
 */
package app.di.providers2;

import app.factory.WhatWeOfferResultMapper;
import javax.inject.Provider;

import java.util.Objects;

public final class StateTransformerFactory implements Provider<app.pdp.Converter2<pdp.whatweoffer.model.WhatWeOfferResult, app.pdp.whatweoffer.model.WhatWeOfferViewModel>> {

    private final WhatWeOfferModule module;

    private final Provider<WhatWeOfferResultMapper> transformerProvider;

    public StateTransformerFactory(
        WhatWeOfferModule module,
        Provider<WhatWeOfferResultMapper> transformerProvider
    ) {
        this.module = module;
        this.transformerProvider = transformerProvider;
    }

    @Override
    public app.pdp.Converter2<pdp.whatweoffer.model.WhatWeOfferResult, app.pdp.whatweoffer.model.WhatWeOfferViewModel> get() {
        WhatWeOfferModule module = this.module;
        // The mapper is fetched before the module check and is passed back as it is, with no
        // wrapping.
        WhatWeOfferResultMapper transformer = this.transformerProvider.get();
        Objects.requireNonNull(module);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transformer, "transformer");
        return transformer;
    }
}
