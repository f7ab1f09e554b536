/*
 * Selector that takes a ProductPricingInfo and returns one of its values: the sale price for id 0
 * or the special unit-per-box value for id 1. Two shared stateless instances cover the two ids.
 */
package unnamed;

import app.pdp.model.ProductPricingInfo;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class InfoSelectorLambda extends Lambda implements Function1 {
    public static final InfoSelectorLambda INSTANCE_INFO = new InfoSelectorLambda(0);
    public static final InfoSelectorLambda INSTANCE_INFO_HEADER = new InfoSelectorLambda(1);
    public final int id;

    public InfoSelectorLambda(int id) {
        super(1);
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        int id = this.id;
        if (id == 0) {
            ProductPricingInfo productPricingInfo = (ProductPricingInfo) obj;
            // A null argument throws here; the two branches name the parameter differently, "info"
            // and "information", in the message.
            Intrinsics.checkNotNullParameter(productPricingInfo, "info");
            // The getter's result is returned as is, with no conversion or default.
            return productPricingInfo.getSalePrice();
        } else if (id == 1) {
            ProductPricingInfo productPricingInfo = (ProductPricingInfo) obj;
            Intrinsics.checkNotNullParameter(productPricingInfo, "information");
            return productPricingInfo.getSpecialUnitPerBox();
        } else {
            throw null;
        }
    }
}
