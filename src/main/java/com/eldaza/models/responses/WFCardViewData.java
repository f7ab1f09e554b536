/*
 * Flat set of string fields with no logic. Each is filled from a snake_case JSON key or its
 * camelCase alternate and left null when neither appears. Some fields accept a third spelling in
 * which a number is joined to the word before it. When one object carries more than one accepted
 * key for a field, Gson keeps whichever it reads last.
 */
package com.eldaza.models.responses;

import app.catalog.models.BrowseSimpleResponse;
import com.google.gson.annotations.SerializedName;

public class WFCardViewData implements BrowseSimpleResponse {

    /**
     * Accepts three spellings; the last alternate joins 12 to take, matching keys written as
     * take12.
     */
    @SerializedName(
        value = "lnrs_buy_now_take_12_months",
        alternate = {"lnrsBuyNowTake12Months", "lnrs_buy_now_take12_months"})
    public String lnrsBuyNowTake12Months;
    // RWDS
    @SerializedName(value = "lnrs_on_orders_over500", alternate = "lnrsOnOrdersOver500")
    public String lnrsOnOrdersOver500;
    /**
     * Also takes three spellings, with within12mos as the joined form.
     */
    @SerializedName(
        value = "lnrs_no_interest_if_paid_within_12mos_fineprint",
        alternate = {"lnrsNoInterestIfPaidWithin12mosFineprint", "lnrs_no_interest_if_paid_within12mos_fineprint"})
    public String lnrsNoInterestIfPaidWithin12mosFineprint;

    /**
     * The third spelling again joins 12 to the word before it.
     */
    @SerializedName(value = "lnrs_or_buy_now_take_12_months", alternate = {"lnrsOrBuyNowTake12Months",
        "lnrs_or_buy_now_take12_months"})
    public String lnrsOrBuyNowTake12Months;
    // DEDUCTED AMOUNT
    @SerializedName(value = "lnrs_deducted_amount_message", alternate = "lnrsDeductedAmountMessage")
    public String lnrsDeductedAmountMessage;
    /**
     * Java lets a single alternate be written without braces; it is the same one-element array as
     * the brace form.
     */
    @SerializedName(value = "lnrs_special_financing_disclaimer", alternate = "lnrsSpecialFinancingDisclaimer")
    public String lnrsSpecialFinancingDisclaimer;
    /**
     * Uses brace syntax for its one alternate, with the same effect as the bare-string form around
     * it.
     */
    @SerializedName(
        value = "lnrs_special_financing_applied",
        alternate = {"lnrsSpecialFinancingApplied"})
    public String lnrsSpecialFinancingApplied;
    /**
     * Only lnrs_buy_now_take_12_months, lnrs_no_interest_if_paid_within_12mos_fineprint and
     * lnrs_or_buy_now_take_12_months take a third key; every other field has exactly one
     * alternate.
     */
    @SerializedName(value = "lnrs_promotional_financing", alternate = "lnrsPromotionalFinancing")
    public String lnrsPromotionalFinancing;
    // PAYMENT OPTIONS
    @SerializedName(value = "lnrs_eldaza_cc_comenity_fineprint", alternate = "lnrsEldazaCcComenityFineprint")
    public String lnrsEldazaCcComenityFineprint;
    @SerializedName(value = "lnrs_eldaza_card_members_may_choose", alternate = "lnrsEldazaCardMembersMayChoose")
    public String lnrsEldazaCardMembersMayChoose;
    @SerializedName(value = "lnrs_no_interest_if_paid_in_full", alternate = "lnrsNoInterestIfPaidInFull")
    public String lnrsNoInterestIfPaidInFull;
    @SerializedName(value = "lnrs_interest_will_be_charged_if", alternate = "lnrsInterestWillBeChargedIf")
    public String lnrsInterestWillBeChargedIf;
    @SerializedName(value = "lnrs_no_thanks_financing", alternate = "lnrsNoThanksFinancing")
    public String lnrsNoThanksFinancing;
    // REWARDS DOLLARS
    @SerializedName(value = "lnrs_card_offer_section_header", alternate = "lnrsCardOfferSectionHeader")
    public String lnrsCardOfferSectionHeader;
    @SerializedName(value = "lnrs_rewards_disclaimer", alternate = "lnrsRewardsDisclaimer")
    public String lnrsRewardsDisclaimer;
    // REWARDS DOLLARS (ADDITIONAL)
    @SerializedName(value = "lnrs_points_redeemed", alternate = "lnrsPointsRedeemed")
    public String lnrsPointsRedeemed;
    // REWARDS DOLLARS (NEW SIGNUP)
    @SerializedName(value = "lnrs_redeem_points_for_rewards_dollars", alternate = "lnrsRedeemPointsForRewardsDollars")
    public String lnrsRedeemPointsForRewardsDollars;
    /**
     * The fields are independent, so a response may fill any subset and leave the rest null.
     */
    @SerializedName(value = "lnrs_points_earned_for_this_order", alternate = "lnrsPointsEarnedForThisOrder")
    public String lnrsPointsEarnedForThisOrder;
    // FIRST ORDER PROMOTION
    @SerializedName(value = "lnrs_first_order_promotional_offer", alternate = "lnrsFirstOrderPromotionalOffer")
    public String lnrsFirstOrderPromotionalOffer;
    // CARDLESS
    @SerializedName(value = "lnrs_cardless_disclaimer", alternate = "lnrsCardlessDisclaimer")
    public String lnrsCardlessDisclaimer;

}
