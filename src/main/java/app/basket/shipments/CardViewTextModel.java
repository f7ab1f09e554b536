/*
 * Holds the display strings for the card offer, rewards, points and financing section, each copied
 * one-to-one from a WFCardViewData response. The class declares no methods beyond its constructor,
 * and none of the text is built or changed here.
 */
package app.basket.shipments;

import com.eldaza.models.responses.WFCardViewData;

import app.databinding26.model.BaseDataModel;

public class CardViewTextModel extends BaseDataModel {

    /**
     * Every field keeps the response text exactly as received; a string absent from the response
     * stays null here rather than being replaced by a default.
     */
    private String lnrsRedeemPointsForRewardsDollars;
    private String lnrsPointsRedeemed;
    private String lnrsDeductedAmountMessage;
    private String lnrsCardOfferSectionHeader;
    private String lnrsFirstOrderPromotionalOffer;
    private String lnrsOrBuyNowTake12Months;
    private String lnrsNoThanksFinancing;
    private String lnrsPointsEarnedForThisOrder;
    private String lnrsBuyNowTake12Months;
    private String lnrsInterestWillBeChargedIf;
    private String lnrsNoInterestIfPaidInFull;
    private String lnrsNoInterestIfPaidWithin12mosFineprint;
    private String lnrsOnOrdersOver500;
    private String lnrsPromotionalFinancing;
    private String lnrsRewardsDisclaimer;
    private String lnrsCardlessDisclaimer;
    private String lnrsSpecialFinancingApplied;
    private String lnrsSpecialFinancingDisclaimer;
    private String lnrsEldazaCardMembersMayChoose;
    private String lnrsEldazaCcComenityFineprint;

    /**
     * Each field takes the same-named field of the response with no null check, trimming or
     * formatting. The response itself must be non-null or the first read throws
     * NullPointerException. A field added here needs a matching line below, or it silently stays
     * null.
     */
    public CardViewTextModel(WFCardViewData wfCardViewData) {
        lnrsRedeemPointsForRewardsDollars = wfCardViewData.lnrsRedeemPointsForRewardsDollars;
        lnrsPointsRedeemed = wfCardViewData.lnrsPointsRedeemed;
        lnrsDeductedAmountMessage = wfCardViewData.lnrsDeductedAmountMessage;
        lnrsCardOfferSectionHeader = wfCardViewData.lnrsCardOfferSectionHeader;
        lnrsFirstOrderPromotionalOffer = wfCardViewData.lnrsFirstOrderPromotionalOffer;
        lnrsOrBuyNowTake12Months = wfCardViewData.lnrsOrBuyNowTake12Months;
        lnrsNoThanksFinancing = wfCardViewData.lnrsNoThanksFinancing;
        lnrsPointsEarnedForThisOrder = wfCardViewData.lnrsPointsEarnedForThisOrder;
        lnrsBuyNowTake12Months = wfCardViewData.lnrsBuyNowTake12Months;
        lnrsInterestWillBeChargedIf = wfCardViewData.lnrsInterestWillBeChargedIf;
        lnrsNoInterestIfPaidInFull = wfCardViewData.lnrsNoInterestIfPaidInFull;
        lnrsNoInterestIfPaidWithin12mosFineprint = wfCardViewData.lnrsNoInterestIfPaidWithin12mosFineprint;
        lnrsOnOrdersOver500 = wfCardViewData.lnrsOnOrdersOver500;
        lnrsPromotionalFinancing = wfCardViewData.lnrsPromotionalFinancing;
        lnrsRewardsDisclaimer = wfCardViewData.lnrsRewardsDisclaimer;
        lnrsCardlessDisclaimer = wfCardViewData.lnrsCardlessDisclaimer;
        lnrsSpecialFinancingApplied = wfCardViewData.lnrsSpecialFinancingApplied;
        lnrsSpecialFinancingDisclaimer = wfCardViewData.lnrsSpecialFinancingDisclaimer;
        lnrsEldazaCardMembersMayChoose = wfCardViewData.lnrsEldazaCardMembersMayChoose;
        lnrsEldazaCcComenityFineprint = wfCardViewData.lnrsEldazaCcComenityFineprint;
    }
}
