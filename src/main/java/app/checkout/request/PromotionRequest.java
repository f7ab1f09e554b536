/*
 * Promotion code request. Only the no-argument constructor sets display_card_rewards, so the code
 * constructor leaves it false and sets apply_rewards.
 */
package app.checkout.request;

public class PromotionRequest {
    public boolean display_card_rewards;
    public String promotion_code;
    public Boolean apply_rewards;

    public PromotionRequest() {
        this.display_card_rewards = true;
    }

    public PromotionRequest(String promotionCode, boolean applyRewards) {
        this.promotion_code = promotionCode;
        // Boxed so that apply_rewards stays null when the no-argument constructor is used.
        this.apply_rewards = Boolean.valueOf(applyRewards);
    }
}
