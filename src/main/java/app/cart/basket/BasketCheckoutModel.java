/*
 * Holds what the basket checkout needs: the shipments model, stored payment tokens, shipping
 * addresses and a reward model. From these it derives the remaining reward balance, a flat list of
 * items and payment token lookups. Only the shipments model can be replaced after construction,
 * through its setter, and the derived queries read it on every call. Queries that need the
 * shipments model's basket data return null when it has none.
 */
package app.cart.basket;

import com.eldaza.models.responses.WFPromotion;

import app.addressbook.model.AddressDataModel;
import app.basket.shipments.BasketShipmentDataModel;
import app.basket.shipments.BasketShipmentProductDataModel;
import app.basket.shipments.BasketShipmentsDataModel;
import app.basket.shipments.CartCopyDataModel;
import app.basket.shipments.PromotionDataModel;
import app.basket.shipments.RewardDataModel;
import app.payment.PaymentMethodType;
import app.payment.onboarding.PaymentToken;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public class BasketCheckoutModel {
    public static final int FREE_SHIPPING_THRESHOLD = 35;
    private BasketShipmentsDataModel basketShipmentsViewDataModel;
    private List<PaymentToken> paymentTokenDataModels;
    private List<AddressDataModel> shippingAddressDataModels;
    private RewardDataModel rewardDataModel;
    private final CartCopyDataModel dalneRoDataModel = null;

    /**
     * Keeps the given lists by reference without copying, so later changes to them show through
     * the getters.
     */
    public BasketCheckoutModel(BasketShipmentsDataModel shipmentsViewDataModel, List<PaymentToken> tokenDataModels, List<AddressDataModel> addressDataModels, RewardDataModel rewardDataModel, CartCopyDataModel promoDataModel) {
        this.basketShipmentsViewDataModel = shipmentsViewDataModel;
        this.paymentTokenDataModels = tokenDataModels;
        this.shippingAddressDataModels = addressDataModels;
        this.rewardDataModel = rewardDataModel;
    }

    /**
     * Returns null if there is no basket data, no applied REWARDS promotion or no reward model.
     * Otherwise the reward model computes the remaining balance from the applied promotion.
     */
    public BigDecimal getRewardAmount() {
        if (this.basketShipmentsViewDataModel.getBasketDataModel() == null) {
            return null;
        }
        PromotionDataModel promotionDataModel = this.basketShipmentsViewDataModel.getBasketDataModel().findAppliedPromotion(WFPromotion.Type.REWARDS);
        RewardDataModel rewardDataModel = this.rewardDataModel;
        if (rewardDataModel == null || promotionDataModel == null) {
            return null;
        }
        return rewardDataModel.computeRemainingBalance(promotionDataModel);
    }

    /**
     * Joins the filtered products of each shipment, in shipment order, into a new list that
     * callers may change without affecting the model. With no shipments, the list is empty.
     */
    public List<BasketShipmentProductDataModel> getAllItems() {
        ArrayList arrayList = new ArrayList();
        Iterator<BasketShipmentDataModel> it = this.basketShipmentsViewDataModel.getBasketShipmentDataModels().iterator();
        while (it.hasNext()) {
            arrayList.addAll(it.next().getFilteredProducts());
        }
        return arrayList;
    }

    public BasketShipmentsDataModel getBasketShipmentsViewDataModel() {
        return this.basketShipmentsViewDataModel;
    }

    /**
     * Returns a new built-in token when the id matches a payment method type. Otherwise it returns
     * the first stored token whatever its id, or null when none are stored. For example, an id
     * matching no type, with stored tokens [A, B], returns A.
     */
    public PaymentToken findPaymentToken(String str) {
        if (str == null) {
            str = "";
        }
        // A built-in payment method whose token id matches wins over the stored tokens
        Objects.requireNonNull(PaymentToken.Companion);
        Intrinsics.checkNotNullParameter(str, "tokenId");
        PaymentMethodType[] methodTypes = PaymentMethodType.values();
        int i = 0;
        PaymentMethodType methodType;
        while (true) {
            // The scan stops after the first six constants of PaymentMethodType and gives null
            // when none of their token ids matches.
            if (i >= 6) {
                methodType = null;
                break;
            }
            methodType = methodTypes[i];
            if (Intrinsics.areEqual(methodType.getTokenId(), str)) {
                break;
            }
            i++;
        }
        PaymentToken token;
        if (methodType != null) {
            Objects.requireNonNull(PaymentToken.Companion);
            // Each method type has its own token class; the switch covers every constant, so a
            // new constant throws until it is mapped.
            switch (methodType) {
                case LEGACY_PAYPAL:
                    token = new PaymentToken.FirstMethodToken();
                    break;
                case KLARNA_SOFORT:
                    token = new PaymentToken.SecondMethodToken();
                    break;
                case KLARNA_DIRECT_DEBIT:
                    token = new PaymentToken.ThirdMethodToken();
                    break;
                case KLARNA_SLICE_IT:
                    token = new PaymentToken.FourthMethodToken();
                    break;
                case KLARNA_PAY_LATER:
                    token = new PaymentToken.FifthMethodToken();
                    break;
                case ELDAZA_FINANCING:
                    token = new PaymentToken.SixthMethodToken();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            token = null;
        }
        if (token != null) {
            return token;
        }
        if (!this.paymentTokenDataModels.isEmpty()) {
            return this.paymentTokenDataModels.get(0);
        }
        return null;
    }

    public RewardDataModel getRewardDataModel() {
        return this.rewardDataModel;
    }

    /**
     * Unlike findPaymentToken, searches only stored tokens, by exact id match against the basket's
     * selected id. Returns null without basket data or without a match.
     */
    public PaymentToken getSelectedPaymentToken() {
        PaymentToken paymentToken = null;
        if (this.basketShipmentsViewDataModel.getBasketDataModel() == null) {
            return null;
        }
        String selectedPaymentTokenId = this.basketShipmentsViewDataModel.getBasketDataModel().getSelectedPaymentTokenId();
        Iterator<PaymentToken> it = this.paymentTokenDataModels.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            PaymentToken next = it.next();
            if (next.getTokenId().equals(selectedPaymentTokenId)) {
                paymentToken = next;
                break;
            }
        }
        return paymentToken;
    }

    /**
     * Gives an empty list in place of a null address list, so callers need no null check.
     */
    public List<AddressDataModel> getShippingAddresses() {
        List<AddressDataModel> list = this.shippingAddressDataModels;
        return list == null ? Collections.emptyList() : list;
    }

    /**
     * True only when there are no shipments at all; shipments whose filtered product list is empty
     * still count.
     */
    public boolean isShipmentsEmpty() {
        return this.basketShipmentsViewDataModel.getBasketShipmentDataModels().isEmpty();
    }

    /**
     * Every later reward, item, token and emptiness query reads the new model.
     */
    public void setBasketShipmentsViewDataModel(BasketShipmentsDataModel basketShipmentsDataModel) {
        this.basketShipmentsViewDataModel = basketShipmentsDataModel;
    }
}
