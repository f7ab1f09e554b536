/*
 * Supplies the SectionItem from the module's getBundle(). A null return throws
 * NullPointerException, so in the component OwnerFactory never calls getOwner() on a null item.
 */
package d.a.z.fb.pdpimagecarousel;

import app.section.SectionContract;
import java.util.Objects;
import javax.inject.Provider;

public final class BundleFactory implements Provider {
    private final ImageCarouselModule module;

    public BundleFactory(ImageCarouselModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        SectionContract.SectionItem sectionItem = this.module.getBundle();
        Objects.requireNonNull(sectionItem, "Cannot return null from a non-@Nullable @Provides method");
        return sectionItem;
    }
}
