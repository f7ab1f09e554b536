/*
 * Hands out whatever the injected ProductToCarouselMapper provider yields, with no null check. In
 * the component that provider builds the mapper over the inventory store, and DoubleCheck caches
 * this factory's result.
 */
package d.a.z.fb.pdpimagecarousel;

import app.pdp.imagecarousel.mapper.ProductToCarouselMapper;
import javax.inject.Provider;

public final class DataModelTransformerFactory implements Provider {
    private final ImageCarouselModule module;
    private final Provider<ProductToCarouselMapper> transformerProvider;

    public DataModelTransformerFactory(ImageCarouselModule module, Provider<ProductToCarouselMapper> transformerProvider) {
        this.module = module;
        this.transformerProvider = transformerProvider;
    }

    @Override
    public Object get() {
        return this.transformerProvider.get();
    }
}
