/*
 * Declares three fields and no constructor, so they start null and false.
 */
package app.basket.shipments;

import app.databinding26.model.BaseDataModel;

public class CartCopyDataModel extends BaseDataModel {
    private String cartCopy;
    private String cartCopyOverFreeShippingMinimum;
    private boolean isPromoEnabled;
}
