/*
 * Carries a promotion code and whether to use the account balance under the annotated keys. The
 * two constants are static, so Gson does not serialize them.
 */
package app.checkout.request;

import com.google.gson.annotations.SerializedName;

public class RewardsRequest {
    public static final boolean APPLY_REWARDS = false;
    public static final boolean DISPLAY_CARD_REWARDS = true;
    @SerializedName("promotion_code")
    public String promotionCode;
    @SerializedName("UseCuAccountBalance")
    public boolean useCuAccountBalance;

    public RewardsRequest() {
    }

    public RewardsRequest(String promotionCode) {
        this.promotionCode = promotionCode;
    }
}
