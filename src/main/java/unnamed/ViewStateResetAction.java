/*
 * Refreshes a ProductRecommendationBrick owner when the Function0 is invoked; the owner is
 * captured at construction and cast on each call.
 */
package unnamed;

import app.pdp.carousel.ProductRecommendationBrick;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Both kinds behave the same: they refresh the recommendation brick.
 */
public final class ViewStateResetAction extends Lambda implements Function0 {
    public final Object owner;
    public final int kind;

    public ViewStateResetAction(int kind, Object owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ProductRecommendationBrick productRecommendationBrick = (ProductRecommendationBrick) this.owner;
                // A null owner throws a NullPointerException here, before refresh is called; the
                // value requireNonNull returns is ignored.
                Objects.requireNonNull(productRecommendationBrick);
                productRecommendationBrick.refresh();
                return Unit.INSTANCE;
            case 1:
                ProductRecommendationBrick productRecommendationBrick2 = (ProductRecommendationBrick) this.owner;
                Objects.requireNonNull(productRecommendationBrick2);
                productRecommendationBrick2.refresh();
                return Unit.INSTANCE;
            default:
                // A kind other than 0 or 1 throws a NullPointerException through throw null.
                throw null;
        }
    }
}
