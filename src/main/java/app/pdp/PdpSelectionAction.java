/*
 * Zero-argument callback that opens a registry item for a product picked in a compatible-items
 * carousel. It casts the fragment's retained presenter to ProductBrickScreen. It then passes the
 * product, the product's sku, the compatible sku list at the stored index, the index itself and
 * the source string.
 */
package app.pdp;

import app.mvp.RetainedPresenterFragment;
import app.pdp.carousel.CompatibleItemsCarousel;

import com.eldaza.models.responses.WFProduct;
import com.eldaza.pdp.PDPFragment;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class PdpSelectionAction implements Function0 {
    public final PDPFragment fragment;
    public final int index;
    public final CompatibleItemsCarousel options;
    public final WFProduct product;
    public final String source;

    public PdpSelectionAction(PDPFragment pDPFragment, WFProduct wFProduct, CompatibleItemsCarousel compatibleItemsCarousel, int i, String str) {
        this.fragment = pDPFragment;
        this.product = wFProduct;
        this.options = compatibleItemsCarousel;
        this.index = i;
        this.source = str;
    }

    @Override
    public final Object invoke() {
        // The stored index selects from getCompatibleItemSkus and must lie within that list's
        // range, or get throws. The element there is cast to List.
        RetainedPresenterFragment presenterFragment = this.fragment;
        ((ProductBrickScreen) presenterFragment.presenter).showRegistryItem(this.product, this.product.sku, (List) this.options.getCompatibleItemSkus().get(this.index), this.index, this.source);
        return null;
    }
}
