/*
 * Supplies a CarouselView by delegating to the module's searchRepository method, and throws
 * NullPointerException instead of returning null, so get never yields null.
 */
package app.di.providers3;

import app.resources.layout3.CarouselView;
import javax.inject.Provider;

public final class CarouselViewFactory implements Provider {
    private final TryTheseInsteadModule module;

    public CarouselViewFactory(TryTheseInsteadModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        CarouselView view = this.module.searchRepository();
        if (view != null) {
            return view;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
