/*
 * Snapshot of card reward and financing state, copied field by field from a WFCardReward response
 * at construction. Every field is final, so the values cannot change after the constructor runs,
 * and the class declares no accessors of its own.
 */
package app.basket.shipments;

import com.eldaza.models.responses.WFCardReward;

import app.databinding26.model.BaseDataModel;

import java.util.LinkedList;
import java.util.List;

public class CardRewardDataModel extends BaseDataModel {

    private final int pointsEarnedForThisOrder;
    private final int financingProgramId;
    private final int financingPromotionId;
    private final double redeemedPointsRewardDollars;
    private final double currentRewardsDollars;
    private final boolean isCardPromotionAvailable;
    private final boolean isFinancingAvailable;
    private final boolean isEldazaCardFirstOrder;
    private final boolean applyFinancing;
    private final boolean applyPromotion;
    private final boolean redeemPoints;
    private final List<String> plccEligiblePromos;

    /**
     * The argument must be non-null, since its first field is read with no check.
     */
    public CardRewardDataModel(WFCardReward wfCardReward) {
        pointsEarnedForThisOrder = wfCardReward.pointsEarnedForThisOrder;
        financingProgramId = wfCardReward.financingProgramId;
        financingPromotionId = wfCardReward.financingPromotionId;
        redeemedPointsRewardDollars = wfCardReward.redeemedPointsRewardDollars;
        currentRewardsDollars = wfCardReward.currentRewardsDollars;
        isCardPromotionAvailable = wfCardReward.isCardPromotionAvailable;
        isFinancingAvailable = wfCardReward.isFinancingAvailable;
        isEldazaCardFirstOrder = wfCardReward.isEldazaCardFirstOrder;
        applyFinancing = wfCardReward.applyFinancing;
        applyPromotion = wfCardReward.applyPromotion;
        redeemPoints = wfCardReward.redeemPoints;
        List<String> wfPromoList = wfCardReward.plccEligiblePromos;
        // A null promo list becomes an empty LinkedList so this field is never null; a non-null
        // list is stored by reference, so later changes to the response's list show through here.
        plccEligiblePromos = (wfPromoList == null) ? new LinkedList<String>() : wfPromoList;
    }
}
