/*
 * Copies a WFPromotion's id, type, code and discount and exposes them through getters;
 * RewardDataModel reads the discount when computing a remaining balance.
 */
package app.basket.shipments;

import com.eldaza.models.responses.WFPromotion;

import app.databinding26.model.BaseDataModel;

import java.math.BigDecimal;

public class PromotionDataModel extends BaseDataModel {
    private String promotionId;
    private WFPromotion.Type promotionType;
    private BigDecimal discount;
    private String promotionCode;

    public PromotionDataModel(WFPromotion promotion) {
        promotionId = promotion.promotionId;
        promotionType = promotion.promotionType;
        promotionCode = promotion.promotionCode;
        discount = promotion.discount;
    }

    /**
     * Returns the BigDecimal as received from the response; if it is null,
     * RewardDataModel.computeRemainingBalance throws NullPointerException on the subtraction.
     */
    public BigDecimal getDiscount() {
        return discount;
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public WFPromotion.Type getPromotionType() {
        return promotionType;
    }
}
