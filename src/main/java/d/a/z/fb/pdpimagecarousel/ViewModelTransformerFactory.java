/*
 * Passes through the CarouselStateMapper from the injected provider with no null check. In the
 * component that provider comes from CarouselStateMapperFactory.InstanceHolder.create(), and
 * DoubleCheck caches the result.
 */
package d.a.z.fb.pdpimagecarousel;

import app.pdp.imagecarousel.mapper.CarouselStateMapper;
import javax.inject.Provider;

public final class ViewModelTransformerFactory implements Provider {
    private final ImageCarouselModule module;
    private final Provider<CarouselStateMapper> transformerProvider;

    public ViewModelTransformerFactory(ImageCarouselModule module, Provider<CarouselStateMapper> transformerProvider) {
        this.module = module;
        this.transformerProvider = transformerProvider;
    }

    @Override
    public Object get() {
        return this.transformerProvider.get();
    }
}
