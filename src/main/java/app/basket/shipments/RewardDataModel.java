/*
 * Copies a WFReward's promotion id, promo code and balance, and pairs with a PromotionDataModel to
 * work out what remains after that promotion's discount.
 */
package app.basket.shipments;

import com.eldaza.models.responses.WFReward;

import app.databinding26.model.BaseDataModel;

import java.math.BigDecimal;

public class RewardDataModel extends BaseDataModel {

    private String promotionId;
    private String promoCode;
    private double currentBalance;

    public RewardDataModel(WFReward reward) {
        promotionId = reward.promotion_id;
        promoCode = reward.promo_code;
        currentBalance = reward.current_balance;
    }

    /**
     * Subtracts the promotion's discount from the balance with no floor at zero, so a discount
     * larger than the balance gives a negative result: balance 25.5 and discount 30.00 gives
     * -4.50. The promotion and its discount must both be non-null.
     */
    public BigDecimal computeRemainingBalance(PromotionDataModel promotion) {
        // Goes through the decimal string of the balance to avoid binary floating point artifacts
        BigDecimal remainingBalance = new BigDecimal(String.valueOf(currentBalance))
                .subtract(promotion.getDiscount());
        return remainingBalance;
    }

    public double getCurrentBalance() {
        return currentBalance;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public String getPromotionId() {
        return promotionId;
    }
}
