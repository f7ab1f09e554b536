/*
 * Maps a ProductPricingInfo to a BigDecimal by combining one of its prices with the operand
 * captured at construction: kind 0 uses the regular price and kind 1 the sale price.
 * FlowUtils.accumulate does the combining, and its result is cast to BigDecimal.
 */
package unnamed;

import pdp.di.FlowUtils;
import app.pdp.model.ProductPricingInfo;
import java.math.BigDecimal;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PriceAccumulator extends Lambda implements Function1 {
    public final Object operand;
    public final int kind;

    public PriceAccumulator(int kind, Object operand) {
        super(1);
        this.kind = kind;
        this.operand = operand;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ProductPricingInfo it = (ProductPricingInfo) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // operand must be a BigDecimal, and it is passed second, after the item's price.
                return (BigDecimal) FlowUtils.accumulate(it.getPrice(), (BigDecimal) this.operand);
            case 1:
                ProductPricingInfo it2 = (ProductPricingInfo) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                return (BigDecimal) FlowUtils.accumulate(it2.getSalePrice(), (BigDecimal) this.operand);
            default:
                throw null;
        }
    }
}
