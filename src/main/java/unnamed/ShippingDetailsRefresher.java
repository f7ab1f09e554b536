/*
 * Forwards a link click from a compare carousel: the viewModel of the owner PdpCarouselBrick
 * receives, through its compare-carousel actions, the product name and subtitle read from the
 * model of the source CompareCarouselBrick. The viewModel and the model values are read when the
 * action runs, not when it is built.
 */
package unnamed;

import app.pdp.brick.PdpCarouselBrick;
import app.pdp.carousel.CompareCarouselBrick;
import app.pdp.carousel.CompatibleItemsCarousel;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Both kinds hand the compared product name and subtitle to the carousel's onLinkClicked. Kind 0 does it after the switch and kind
 * 1 inside its case.
 */
public final class ShippingDetailsRefresher extends Lambda implements Function0 {
    public final Object owner;
    public final Object source;
    public final int kind;

    public ShippingDetailsRefresher(int kind, Object owner, Object source) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        CompatibleItemsCarousel compatibleItemsCarousel;
        String productName;
        String optionName;
        switch (this.kind) {
            case 0:
                // viewModel is read directly as a field at invoke time, so a value assigned later
                // still takes effect for an action that was already built.
                compatibleItemsCarousel = ((PdpCarouselBrick) this.owner).viewModel;
                productName = ((CompareCarouselBrick) this.source).getModel().getProductName();
                optionName = ((CompareCarouselBrick) this.source).getModel().getSubtitle();
                // A null viewModel throws a NullPointerException here, before onLinkClicked is
                // called.
                Objects.requireNonNull(compatibleItemsCarousel);
                // break leaves the switch and goes to the shared call after it, while case 1
                // returns from inside, so the call runs once in either kind.
                break;
            case 1:
                compatibleItemsCarousel = ((PdpCarouselBrick) this.owner).viewModel;
                productName = ((CompareCarouselBrick) this.source).getModel().getProductName();
                optionName = ((CompareCarouselBrick) this.source).getModel().getSubtitle();
                Objects.requireNonNull(compatibleItemsCarousel);
                compatibleItemsCarousel.asCompareCarouselActions().onLinkClicked(productName, optionName);
                return Unit.INSTANCE;
            default:
                throw null;
        }
        // Only kind 0 reaches this line; any other kind has already returned or thrown.
        compatibleItemsCarousel.asCompareCarouselActions().onLinkClicked(productName, optionName);
        return Unit.INSTANCE;
    }
}
