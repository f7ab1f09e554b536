package unnamed;

import app.pdp.carousel.CompareCarouselBrick;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The compare card's button action: kind 0 adds to cart, kind 1 opens notify-me.
 */
public final class ButtonClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final int kind;
    public final CompareCarouselBrick brick;

    public ButtonClickAction(int kind, CompareCarouselBrick brick) {
        super(0);
        this.kind = kind;
        this.brick = brick;
    }

    @Override
    public final Unit invoke() {
        if (this.kind == 0) {
            this.brick.onAddToCartClick();
        } else {
            this.brick.onNotifyMeClick();
        }
        return Unit.INSTANCE;
    }
}
