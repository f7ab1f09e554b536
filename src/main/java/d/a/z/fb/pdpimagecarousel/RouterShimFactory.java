/*
 * Supplies the carousel Listener from the module's getListener(). A null listener throws
 * NullPointerException when the component first resolves it through getCarouselListener().
 */
package d.a.z.fb.pdpimagecarousel;

import java.util.Objects;
import javax.inject.Provider;
import pdp.imagecarousel.Listener;

public final class RouterShimFactory implements Provider {
    private final ImageCarouselModule module;

    public RouterShimFactory(ImageCarouselModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Listener listener = this.module.getListener();
        Objects.requireNonNull(listener, "Cannot return null from a non-@Nullable @Provides method");
        return listener;
    }
}
