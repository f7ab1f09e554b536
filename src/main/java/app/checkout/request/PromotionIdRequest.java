/*
 * Names a promotion by id; both constructors leave display_card_rewards true.
 */
package app.checkout.request;

public class PromotionIdRequest {
    public boolean display_card_rewards = true;
    public String promotion_id;

    public PromotionIdRequest() {
    }

    public PromotionIdRequest(String promotionId) {
        this.promotion_id = promotionId;
    }
}
