/*
 * Returns the PdpImageCarouselPresenter from the injected provider on each get(), unchanged and
 * unchecked for null. It adds no caching, so repeated calls get whatever that provider gives.
 */
package d.a.z.fb.pdpimagecarousel;

import app.pdp.imagecarousel.PdpImageCarouselPresenter;
import javax.inject.Provider;

public final class ViewFactory implements Provider {
    private final ComponentUtils module;
    private final Provider<PdpImageCarouselPresenter> viewProvider;

    public ViewFactory(ComponentUtils module, Provider<PdpImageCarouselPresenter> viewProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
    }

    @Override
    public Object get() {
        return this.viewProvider.get();
    }
}
