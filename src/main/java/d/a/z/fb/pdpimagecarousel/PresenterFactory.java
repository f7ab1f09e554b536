/*
 * Returns the CarouselPresenter produced by the injected provider on each get(), unchanged and
 * unchecked for null. Any caching belongs to the wrapper around this factory.
 */
package d.a.z.fb.pdpimagecarousel;

import app.pdp.imagecarousel.CarouselPresenter;
import javax.inject.Provider;

public final class PresenterFactory implements Provider {
    private final ComponentUtils module;
    private final Provider<CarouselPresenter> presenterProvider;

    public PresenterFactory(ComponentUtils module, Provider<CarouselPresenter> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public Object get() {
        return this.presenterProvider.get();
    }
}
