/*
 * Turns one basket-shipments response into the display models the basket screen reads, doing all
 * of the work in the constructor so that later calls are getters or loops over already built
 * models. The constructor runs in a fixed order: basket totals first, then at most one rewards
 * section, the bundle meter, the per-shipment models, the first restriction message, and last the
 * financing cart, which reads the basket totals built at the start. Each shipment model is given
 * this instance and the whole raw shipment list. The query methods walk the shipment models and
 * their product models, and setProductNote pushes a note down to every shipment.
 */
package app.basket.shipments;

import android.content.res.Resources;

import com.eldaza.models.WfinRestrictionsMessage;
import com.eldaza.models.responses.BundledPricingPromotion;
import com.eldaza.models.responses.WFBasketShipment;
import com.eldaza.models.responses.WFBasketShipmentsView;
import com.eldaza.models.responses.WFCardReward;

import app.auth.LoginStateProvider;
import app.cart.basket.BasketMarker;
import app.databinding18.QuantityMeterDataModel;
import app.catalog.models.PelbeTorBasketItem;
import app.catalog.models.CitiRewardsInfo;
import app.catalog.models.CyletraBenefitsInfo;
import app.databinding26.model.BaseDataModel;
import app.featuretoggles.FeatureTogglesHelper;
import app.financing.offers.Disclosure;
import app.financing.offers.MessageOffer;
import app.financing.offers.Offer;
import app.financing.offers.OfferBundle;
import app.financing.offers.PlanOffer;
import app.financing.offers.PromoOffer;
import app.financing.offers.CyletraRewardsTextDataModel;
import app.locale.LocaleManager;
import app.offers.presentation.FinancingCartItem;
import app.offers.presentation.FinancingWarranty;
import app.price.PriceFormatter;
import app.shop.financing.model.FinancingCartDataModel;
import app.resources6.StoreConfig;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Builds every display model for the basket shipments screen once, in the constructor, from one
 * WFBasketShipmentsView. The Citi, Cyletra and card-reward sections are exclusive, in that order
 * of precedence. Any model whose source data is absent stays null.
 */
public class BasketShipmentsDataModel extends BaseDataModel {
    /**
     * Compared only against plccBenefits.getWfccProductId() in the constructor to decide whether
     * the Citi section is built.
     */
    private static final int CITI_PLCC = 1;
    private static final int CITI_MASTERCARD = 2;
    private final WFBasketShipmentsView wfBasketShipmentsView;
    /**
     * These final rewards fields are assigned once, after all the branches, from the temp locals
     * declared in the constructor, because Java requires a final field to be definitely assigned
     * exactly once on every path.
     */
    private final FinancingOffersDataModel citiBenefitsDataModel;
    private final RewardsRedemptionDataModel citiRewardsDataModel;
    private final RewardsDataModel citiRewardsTextDataModel;
    /**
     * Filled only when Citi rewards allow earning or redeeming and both the disclosure list and
     * the placeholder list are present; otherwise it stays empty.
     */
    private final List<DisclosureDataModel> citiDisclosureDataModelList = new ArrayList<>();
    private final CyletraRewardsTextDataModel cyletraRewardsTextDataModel;
    /**
     * Null when the response has no basket, which also stops the financing cart from being built
     * at the end of the constructor.
     */
    private BasketDataModel basketPropertiesDataModel;
    private String pelbetorRestrictionErrorMessage;
    /**
     * Always assigned a list by the constructor, so it is never null afterwards, and hasShipments
     * and the loops below read it without a null check.
     */
    private ArrayList<BasketShipmentDataModel> basketShipmentDataModels;
    private final OfferBundle cyletraBenefitsDataModel;
    private CardViewTextModel cardViewDataDataModel;
    private CardRewardDataModel eldazaCardRewardDataModel;
    private QuantityMeterDataModel bundledMeterDataModel;
    private FinancingCartDataModel pelbeTorCart;
    private List<FinancingCartItem> pelbetorCartItems;
    private boolean showEmployeeDiscount;
    private String requestedShippingPostalCode;
    private boolean showTaxExemptBox;
    private boolean shouldSetSoftOptInStatus;

    /**
     * All derived state is fixed here; a new response needs a new instance, because nothing else
     * rebuilds the rewards, meter or cart models.
     */
    public BasketShipmentsDataModel(WFBasketShipmentsView wfBasketShipmentsView, Resources resources, PriceFormatter priceFormatter, LocaleManager localeManager, BasketMarker basketMarker, FeatureTogglesHelper featureTogglesHelper, LoginStateProvider loginStateProvider, boolean showSubscriptionsDetails, StoreConfig storeConfig) {
        this.wfBasketShipmentsView = wfBasketShipmentsView;
        this.showEmployeeDiscount = wfBasketShipmentsView.showEmployeeDiscount;
        this.showTaxExemptBox = wfBasketShipmentsView.showTaxExemptBox;
        this.requestedShippingPostalCode = wfBasketShipmentsView.requestedShippingPostalCode;
        this.shouldSetSoftOptInStatus = wfBasketShipmentsView.shouldSetSoftOptInStatus;

        // Built before the shipments and the financing cart, and given the raw shipment list as
        // well as the basket.
        if (wfBasketShipmentsView.basket != null) {
            basketPropertiesDataModel = new BasketDataModel(wfBasketShipmentsView.basket, resources, priceFormatter, localeManager, basketMarker, featureTogglesHelper, wfBasketShipmentsView.basketShipments, loginStateProvider, storeConfig);
        }
        // Each temp starts null, so a branch that is not taken leaves its final field null when
        // the temps are copied over.
        FinancingOffersDataModel tempCitiBenefitsDataModel = null;
        RewardsDataModel tempCitiRewardsTextDataModel = null;
        CyletraRewardsTextDataModel tempCyletraRewardsTextDataModel = null;
        OfferBundle tempCyletraBenefitsDataModel = null;
        RewardsRedemptionDataModel tempCitiRewardsDataModel = null;
        // Only product ids CITI_PLCC (1) and CITI_MASTERCARD (2) take the Citi branch. Any other
        // id, even with plccBenefits present, falls through to the Cyletra or card branch, so Citi
        // and Cyletra models are never both set.
        if (wfBasketShipmentsView.plccBenefits != null && (wfBasketShipmentsView.plccBenefits.getWfccProductId() == CITI_PLCC
                || wfBasketShipmentsView.plccBenefits.getWfccProductId() == CITI_MASTERCARD)) {
            CitiRewardsInfo plccBenefits = wfBasketShipmentsView.plccBenefits;

            // Placeholder keys mapped to the texts that replace them
            List<CitiRewardsInfo.CitiDisclosure> placeholders = plccBenefits.getDisclosurePlaceholderMap();
            Map<String, String> disclosureMap;
            // A null placeholder list gives an immutable empty map, so later code always receives
            // a map and never null.
            if (placeholders == null) {
                disclosureMap = Collections.emptyMap();
            } else {
                // LinkedHashMap keeps the placeholders in their sent order; a repeated tag
                // overwrites the earlier text but keeps its first position, so tags A, B, A with
                // texts x, y, z give {A=z, B=y}.
                disclosureMap = new LinkedHashMap<>();
                for (CitiRewardsInfo.CitiDisclosure placeholder : placeholders) {
                    // A null tag or text throws NullPointerException here and aborts the whole
                    // constructor rather than dropping that one entry.
                    String key = Objects.requireNonNull(placeholder.getTag());
                    String text = Objects.requireNonNull(placeholder.getText());
                    disclosureMap.put(key, text);
                }
            }

            // The first header entry wins; without one the header text serves as title and subtitle
            List<CitiRewardsInfo.CitiPromoOffer> headers = plccBenefits.getPromoOffers();
            // A null list and an empty list are treated the same and both lead to the fallback
            // header below.
            CitiRewardsInfo.CitiPromoOffer header = headers == null || headers.isEmpty() ? null : headers.get(0);
            FinancingOfferDataModel headerDataModel;
            if (header != null) {
                // Every header field must be non-null; requireNonNull on isPromoApplied also stops
                // a null Boolean from failing later during unboxing.
                String title = Objects.requireNonNull(header.getCitiPromotionOfferText());
                String subtitle = Objects.requireNonNull(header.getPromotionAppliedText());
                boolean isDefault = Objects.requireNonNull(header.isPromoApplied());
                String iconUrl = Objects.requireNonNull(header.getPromotionCode());
                headerDataModel = new FinancingOfferDataModel(title, subtitle, disclosureMap, false, "", isDefault, 0, 0, iconUrl);
            } else {
                String title = Objects.requireNonNull(plccBenefits.getCitiEarnRewardsOfferText());
                String subtitle = Objects.requireNonNull(plccBenefits.getCitiEarnRewardsOfferText());
                headerDataModel = new FinancingOfferDataModel(title, subtitle, disclosureMap);
            }

            List<CitiRewardsInfo.CitiFinancingOffer> financingOffers = plccBenefits.getCitiPromotionalFinancingOffers();
            List<FinancingOfferDataModel> financingOfferDataModels;
            // A null list becomes an immutable empty list; a null element inside a present list
            // throws instead of being skipped.
            if (financingOffers == null) {
                financingOfferDataModels = Collections.emptyList();
            } else {
                financingOfferDataModels = new ArrayList<>(financingOffers.size());
                for (CitiRewardsInfo.CitiFinancingOffer offer : financingOffers) {
                    // Both offer lists share the same disclosureMap; the last argument is false
                    // here and true for the list built at the next step.
                    financingOfferDataModels.add(FinancingOfferDataModel.Companion.fromFinancingOffer(Objects.requireNonNull(offer), disclosureMap, false));
                }
            }
            List<CitiRewardsInfo.CitiFinancingOffer> promotionalOffers = plccBenefits.getCitiMppFinancingOffers();
            List<FinancingOfferDataModel> promotionalOfferDataModels;
            if (promotionalOffers == null) {
                promotionalOfferDataModels = Collections.emptyList();
            } else {
                promotionalOfferDataModels = new ArrayList<>(promotionalOffers.size());
                for (CitiRewardsInfo.CitiFinancingOffer offer : promotionalOffers) {
                    promotionalOfferDataModels.add(FinancingOfferDataModel.Companion.fromFinancingOffer(Objects.requireNonNull(offer), disclosureMap, true));
                }
            }
            // The decision lives in the companion method, which sees the header and both offer
            // lists; only the header's selection is changed here, and this happens before the
            // header is placed in the bundle.
            if (FinancingOffersDataModel.Companion.shouldSelectRewardsOffer(headerDataModel, financingOfferDataModels, promotionalOfferDataModels)) {
                headerDataModel.updateSelected(true);
            }
            FinancingOffersDataModel financingOffersDataModel = new FinancingOffersDataModel(headerDataModel, financingOfferDataModels, promotionalOfferDataModels);
            tempCitiBenefitsDataModel = financingOffersDataModel;

            // Without a rewards object neither the rewards text model nor the redemption model is
            // built, and the disclosure list stays empty.
            CitiRewardsInfo.CitiRewards citiRewards = plccBenefits.getCitiRewards();
            if (citiRewards != null) {
                Boolean canEarnRewards = citiRewards.getShowRewardsBlock();
                Boolean canRedeemRewards = citiRewards.getRedeemRewards();
                Double rewardsAmount = citiRewards.getRewardsDollarsEarned();
                // A null or non-positive amount skips only the rewards text model; the redemption
                // model below is still decided on its own flags, so 0.0 with redeem allowed still
                // builds redemption.
                if (rewardsAmount != null && rewardsAmount > 0.0) {
                    List<FinancingOfferDataModel> allOffers = new ArrayList<>();
                    allOffers.addAll(financingOffersDataModel.getMajorPurchaseOffers());
                    allOffers.addAll(financingOffersDataModel.getPromotionalFinancingOffers());
                    // Only the major purchase and promotional offers are scanned, not the header,
                    // so a selected header on its own still leaves noOfferSelected true.
                    boolean anyOfferSelected = false;
                    for (FinancingOfferDataModel offer : allOffers) {
                        if (offer.isSelected()) {
                            anyOfferSelected = true;
                            break;
                        }
                    }
                    boolean noOfferSelected = !anyOfferSelected;

                    CitiRewards:
                    {
                    }
                    CitiRewardsInfo.CitiRewards rewards = plccBenefits.getCitiRewards();
                    Double amount;
                    double rewardsValue;
                    // Reads the amount again from plccBenefits; a null rewards object or null
                    // amount falls back to 0.0.
                    if (rewards != null && (amount = rewards.getRewardsDollarsEarned()) != null) {
                        rewardsValue = amount;
                    } else {
                        rewardsValue = 0.0;
                    }
                    CitiRewardsInfo.CitiRewards rewardsForText = plccBenefits.getCitiRewards();
                    String rewardsText;
                    // A missing rewards object or missing text both give an empty string.
                    if (rewardsForText == null || (rewardsText = rewardsForText.getRewardsText()) == null) {
                        rewardsText = "";
                    }
                    List<CitiRewardsInfo.CitiDisclosure> rewardsPlaceholders = plccBenefits.getDisclosurePlaceholderMap();
                    Map<String, String> rewardsDisclosureMap;
                    // Builds a map with the same content, order and null rules as disclosureMap,
                    // just as a separate instance.
                    if (rewardsPlaceholders == null) {
                        rewardsDisclosureMap = Collections.emptyMap();
                    } else {
                        rewardsDisclosureMap = new LinkedHashMap<>();
                        for (CitiRewardsInfo.CitiDisclosure placeholder : rewardsPlaceholders) {
                            String key = Objects.requireNonNull(placeholder.getTag());
                            String text = Objects.requireNonNull(placeholder.getText());
                            rewardsDisclosureMap.put(key, text);
                        }
                    }
                    tempCitiRewardsTextDataModel = new RewardsDataModel(rewardsValue, rewardsText, rewardsDisclosureMap, noOfferSelected);
                }
                // Both flags must be non-null and at least one true: earn true with redeem null
                // skips this block, while earn false with redeem true builds it.
                if (canEarnRewards != null && canRedeemRewards != null && (canEarnRewards || canRedeemRewards)) {
                    WFCardReward eldazaCardRewardsModel = wfBasketShipmentsView.eldazaCardRewardsModel;
                    String title = citiRewards.getRedeemRewardsDollarsText();
                    String subtitle = citiRewards.getAppliedRewardsDollarsText();
                    // Reads the raw card-rewards model directly, because eldazaCardRewardDataModel
                    // is built only in the branch where Citi and Cyletra data are both absent; a
                    // missing model counts as 0.0.
                    double redeemedPointsRewardDollars = eldazaCardRewardsModel == null ? 0.0 : eldazaCardRewardsModel.redeemedPointsRewardDollars;
                    Boolean canRedeem = citiRewards.getRedeemRewards();
                    // Null texts become empty strings and a null redeem flag counts as false.
                    tempCitiRewardsDataModel = new RewardsRedemptionDataModel(title == null ? "" : title, subtitle == null ? "" : subtitle, redeemedPointsRewardDollars, canRedeem != null && canRedeem);
                    List<CitiRewardsInfo.CitiDisclosure> disclosures = plccBenefits.getDisclosures();
                    // Disclosures are added only when the disclosure list is non-empty and a
                    // placeholder list is present, since each disclosure model needs a placeholder
                    // map.
                    if (disclosures != null && plccBenefits.getDisclosurePlaceholderMap() != null && !disclosures.isEmpty()) {
                        for (CitiRewardsInfo.CitiDisclosure disclosure : disclosures) {
                            List<CitiRewardsInfo.CitiDisclosure> disclosurePlaceholders = plccBenefits.getDisclosurePlaceholderMap();
                            String disclosureText = disclosure.getText();
                            if (disclosureText == null) {
                                disclosureText = "";
                            }
                            // A new map is built for each disclosure, so three disclosures with
                            // two placeholders give three models, each with its own two-entry map
                            // of the same content.
                            Map<String, String> placeholderMap = new LinkedHashMap<>();
                            for (CitiRewardsInfo.CitiDisclosure placeholder : disclosurePlaceholders) {
                                String key = Objects.requireNonNull(placeholder.getTag());
                                String text = Objects.requireNonNull(placeholder.getText());
                                placeholderMap.put(key, text);
                            }
                            citiDisclosureDataModelList.add(new DisclosureDataModel(disclosureText, placeholderMap));
                        }
                    }
                }
            }
        } else {
            // Cyletra is reached only when the Citi branch was not taken.
            if (wfBasketShipmentsView.cyletraBenefits != null) {
                CyletraBenefitsInfo cyletraBenefits = wfBasketShipmentsView.cyletraBenefits;
                List<CyletraBenefitsInfo.CyletraDisclosure> cyletraDisclosures = cyletraBenefits.getDisclosures();
                if (cyletraDisclosures != null) {
                    // Maps texts and then links by disclosure key; with repeated keys the last
                    // text and the last link win, while disclosureList below keeps every entry.
                    Map<String, String> disclosures = new LinkedHashMap<>();
                    for (CyletraBenefitsInfo.CyletraDisclosure disclosure : cyletraDisclosures) {
                        disclosures.put(disclosure.getKey(), disclosure.getText());
                    }
                    Map<String, String> links = new LinkedHashMap<>();
                    for (CyletraBenefitsInfo.CyletraDisclosure disclosure : cyletraDisclosures) {
                        links.put(disclosure.getKey(), disclosure.getLink());
                    }
                    String title = cyletraBenefits.getTitle();
                    if (title == null) {
                        title = "";
                    }
                    List<Disclosure> disclosureList = new ArrayList<>(cyletraDisclosures.size());
                    for (CyletraBenefitsInfo.CyletraDisclosure disclosure : cyletraDisclosures) {
                        String key = disclosure.getKey();
                        String link = disclosure.getLink();
                        String text = disclosure.getText();
                        // A missing link becomes an empty string, while the text is passed on
                        // unchanged, even when it is null.
                        disclosureList.add(new Disclosure(key, link == null ? "" : link, text));
                    }

                    List<CyletraBenefitsInfo.CyletraPromoOffer> promoOffers = cyletraBenefits.getPromoOffers();
                    ArrayList<Offer> promoOfferList;
                    // Unlike the Citi lists, a missing offer list stays null and is passed to
                    // OfferBundle as null, not as an empty list.
                    if (promoOffers == null) {
                        promoOfferList = null;
                    } else {
                        promoOfferList = new ArrayList<>(promoOffers.size());
                        for (CyletraBenefitsInfo.CyletraPromoOffer promoOffer : promoOffers) {
                            String offerTitle = promoOffer.getTitle();
                            String description = promoOffer.getDescription();
                            List<String> details = promoOffer.getDetails();
                            if (details == null) {
                                details = Collections.emptyList();
                            }
                            // Every Cyletra offer is given the same disclosures and links map
                            // instances; missing title and description become empty strings and
                            // missing details an empty list.
                            Offer offer = new PromoOffer(offerTitle == null ? "" : offerTitle, disclosures, links, description == null ? "" : description, details);
                            Boolean selected = promoOffer.getIsSelected();
                            // A null selection flag counts as not selected.
                            offer.setSelected(selected != null && selected);
                            promoOfferList.add(offer);
                        }
                    }

                    List<CyletraBenefitsInfo.CyletraFinancingOffer> financingOffers = cyletraBenefits.getFinancingOffers();
                    ArrayList<Offer> planOfferList;
                    if (financingOffers == null) {
                        planOfferList = null;
                    } else {
                        planOfferList = new ArrayList<>(financingOffers.size());
                        for (CyletraBenefitsInfo.CyletraFinancingOffer financingOffer : financingOffers) {
                            String offerTitle = financingOffer.getTitle();
                            Integer months = financingOffer.getMonths();
                            // A missing month count becomes -1, so a plan sent without months is
                            // built with -1 months.
                            int planMonths = months == null ? -1 : months;
                            List<List<String>> details = financingOffer.getDetails();
                            if (details == null) {
                                details = Collections.emptyList();
                            }
                            Offer offer = new PlanOffer(offerTitle == null ? "" : offerTitle, disclosures, links, planMonths, details);
                            Boolean selected = financingOffer.getIsSelected();
                            offer.setSelected(selected != null && selected);
                            planOfferList.add(offer);
                        }
                    }

                    CyletraBenefitsInfo.CyletraRewardOffer rewardOffer = cyletraBenefits.getRewardOffer();
                    Offer messageOffer;
                    // Without a reward offer the bundle gets a null message offer.
                    if (rewardOffer == null) {
                        messageOffer = null;
                    } else {
                        String offerTitle = rewardOffer.getTitle();
                        List<String> details = rewardOffer.getDetails();
                        messageOffer = new MessageOffer(offerTitle == null ? "" : offerTitle, disclosures, links, details == null ? Collections.emptyList() : details);
                        Boolean selected = rewardOffer.getIsSelected();
                        messageOffer.setSelected(selected != null && selected);
                    }
                    // The bundle exists only when disclosures are present. Without them,
                    // cyletraBenefitsDataModel stays null even if offers were sent.
                    tempCyletraBenefitsDataModel = new OfferBundle(title, promoOfferList, planOfferList, messageOffer, disclosureList);
                }

                // The rewards summary is built whenever cyletraBenefits is present, whether or not
                // there are disclosures. Missing points and threshold become 0, and missing
                // enrolment becomes false.
                Integer rewardsPoints = cyletraBenefits.getRewardsPoints();
                Integer rewardsThreshold = cyletraBenefits.getRewardsThreshold();
                Boolean isEnrolled = cyletraBenefits.getIsEnrolled();
                tempCyletraRewardsTextDataModel = new CyletraRewardsTextDataModel(rewardsPoints == null ? 0 : rewardsPoints, rewardsThreshold == null ? 0 : rewardsThreshold, isEnrolled != null && isEnrolled);
            } else {
                // Card view text and card reward models are built only when neither Citi nor
                // Cyletra data applies.
                if (wfBasketShipmentsView.cardRewardsViewData != null) {
                    // Built straight from the raw response data, with no Citi or Cyletra input.
                    cardViewDataDataModel = new CardViewTextModel(wfBasketShipmentsView.cardRewardsViewData);
                }

                if (wfBasketShipmentsView.eldazaCardRewardsModel != null) {
                    eldazaCardRewardDataModel = new CardRewardDataModel(wfBasketShipmentsView.eldazaCardRewardsModel);
                }
            }
        }
        // Copies each temp into its final field; every field whose branch was not taken stays
        // null.
        citiBenefitsDataModel = tempCitiBenefitsDataModel;
        citiRewardsTextDataModel = tempCitiRewardsTextDataModel;
        cyletraRewardsTextDataModel = tempCyletraRewardsTextDataModel;
        cyletraBenefitsDataModel = tempCyletraBenefitsDataModel;
        citiRewardsDataModel = tempCitiRewardsDataModel;

        // Init bundle pricing meter data model
        if (wfBasketShipmentsView.bundledPricingPromotion != null) {
            BundledPricingPromotion bundledPricingPromotion = wfBasketShipmentsView.bundledPricingPromotion;
            bundledMeterDataModel = new QuantityMeterDataModel(bundledPricingPromotion.getQuantityApplied(),
                    bundledPricingPromotion.getQuantity(),
                    bundledPricingPromotion.getBuyXForYMessage(),
                    bundledPricingPromotion.getShowOrnamentShop(),
                    bundledPricingPromotion.getEventId());
        }

        // A missing shipment list leaves an empty list rather than null.
        basketShipmentDataModels = new ArrayList<>();
        if (wfBasketShipmentsView.basketShipments != null) {
            for (int i = 0; i < wfBasketShipmentsView.basketShipments.size(); i++) {
                WFBasketShipment wfBasketShipment = wfBasketShipmentsView.basketShipments.get(i);
                // This instance is passed in before the constructor has finished: at this point
                // the rewards and meter fields are set, but the restriction message and financing
                // cart are still null.
                basketShipmentDataModels.add(new BasketShipmentDataModel(wfBasketShipment, resources, priceFormatter, localeManager, basketMarker, featureTogglesHelper, this, wfBasketShipmentsView.basketShipments, loginStateProvider, showSubscriptionsDetails, storeConfig));
            }
        }
        // A missing basket, a missing list and an empty list all leave the restriction message
        // null.
        if (wfBasketShipmentsView.basket == null || wfBasketShipmentsView.basket.wfinRestrictionsMessages == null || wfBasketShipmentsView.basket.wfinRestrictionsMessages.size() < 1) {
            // No restriction messages to show
        } else {
            // Only the first restriction message is read; with three messages only the one at
            // index 0 is used.
            WfinRestrictionsMessage pelbeTorRestrictionMessage = wfBasketShipmentsView.basket.wfinRestrictionsMessages.get(0);

            if (pelbeTorRestrictionMessage == null || pelbeTorRestrictionMessage.getMessage() == null) {
                // No message text to show
            } else {
                pelbetorRestrictionErrorMessage = pelbeTorRestrictionMessage.getMessage();
            }
        }
        // A missing or empty item list leaves both pelbetorCartItems and pelbeTorCart null.
        if (wfBasketShipmentsView.pelbeTorBasketItems != null && wfBasketShipmentsView.pelbeTorBasketItems.size() > 0) {
            // This same list instance is handed to the FinancingCart below, and it is also kept in
            // pelbetorCartItems.
            pelbetorCartItems = new ArrayList<>();
            for (PelbeTorBasketItem basketItem : wfBasketShipmentsView.pelbeTorBasketItems) {
                String sku = basketItem.getSku();
                Integer quantity = basketItem.getQuantity();
                String name = basketItem.getName();
                // Each item field is read once here, and missing values are replaced with defaults
                // when the cart item is built below.
                String imageUrl = basketItem.getCategory();
                Double price = basketItem.getUnitPrice();
                Boolean isAvailable = basketItem.getLeasable();
                Boolean isReturnable = basketItem.isRegistry();
                String brand = basketItem.getItemUrl();
                PelbeTorBasketItem.PelbeTorWarranty warranty = basketItem.getWarranty();
                FinancingWarranty financingWarranty;
                if (warranty == null) {
                    financingWarranty = null;
                } else {
                    String warrantySku = warranty.getSku();
                    Double warrantyPrice = warranty.getPrice();
                    String warrantyName = warranty.getName();
                    // Missing warranty fields default to an empty name, a price of 0.0 and an
                    // empty sku; a missing warranty stays null.
                    financingWarranty = new FinancingWarranty(warrantyName == null ? "" : warrantyName,
                            warrantyPrice == null ? 0.0 : warrantyPrice,
                            warrantySku == null ? "" : warrantySku);
                }
                // Defaults for missing values: empty strings, quantity 0, price 0.0, and false for
                // both flags.
                pelbetorCartItems.add(new FinancingCartItem(name == null ? "" : name,
                        quantity == null ? 0 : quantity,
                        sku == null ? "" : sku,
                        financingWarranty,
                        imageUrl == null ? "" : imageUrl,
                        price == null ? 0.0 : price,
                        isAvailable != null && isAvailable,
                        isReturnable != null && isReturnable,
                        brand == null ? "" : brand));
            }

            // The cart needs the order totals and order id from the basket model; without a basket
            // the item list is still built but the cart stays null.
            if (basketPropertiesDataModel != null) {
                final OrderTotalsDataModel orderTotalsDataModel = basketPropertiesDataModel.getOrderTotalsDataModel();
                pelbeTorCart = new FinancingCartDataModel(orderTotalsDataModel.getShippingCost(),
                        orderTotalsDataModel.getTaxCost(),
                        orderTotalsDataModel.getTotalCost(),
                        basketPropertiesDataModel.getOrderId(),
                        pelbetorCartItems,
                        null);
            }
        }
    }

    /**
     * Returns on the first match, checking each product and then the assembly product attached to
     * it; with no shipments or no products it returns false.
     */
    public boolean hasAssemblyService() {
        for (BasketShipmentDataModel basketShipmentDataModel : getBasketShipmentDataModels()) {
            final List<BasketShipmentProductDataModel> basketShipmentProductDataModels = basketShipmentDataModel.getBasketShipmentProductDataModels();
            for (BasketShipmentProductDataModel basketShipmentProductDataModel : basketShipmentProductDataModels) {
                if (basketShipmentProductDataModel.isAssemblyService()) {
                    return true;
                }
                final BasketShipmentProductDataModel assemblyServiceProduct = basketShipmentProductDataModel.getAssemblyServiceProduct();
                if (assemblyServiceProduct != null && assemblyServiceProduct.isAssemblyService()) {
                    return true;
                }
            }
        }

        return false;
    }

    public BasketDataModel getBasketDataModel() {
        return basketPropertiesDataModel;
    }

    public boolean hasShipments() {
        // Works without a null check because the constructor always assigns the list.
        return !basketShipmentDataModels.isEmpty();
    }

    /**
     * Returns the live list, so changes made through it also change what hasShipments and the
     * other loops see.
     */
    public ArrayList<BasketShipmentDataModel> getBasketShipmentDataModels() {
        return basketShipmentDataModels;
    }

    public FinancingOffersDataModel getCitiBenefitsDataModel() {
        return citiBenefitsDataModel;
    }

    public RewardsRedemptionDataModel getCitiRewardsDataModel() {
        return citiRewardsDataModel;
    }

    public RewardsDataModel getCitiRewardsTextDataModel() {
        return citiRewardsTextDataModel;
    }

    public OfferBundle getCyletraBenefitsDataModel() {
        return cyletraBenefitsDataModel;
    }

    public CyletraRewardsTextDataModel getCyletraRewardsTextDataModel() {
        return cyletraRewardsTextDataModel;
    }

    /**
     * Adds at most one price per product: its own price when the shipment's
     * getDoNotUseAssemblyProduct flag is set and the product is a free assembly service, otherwise
     * the price of a free attached assembly product. One shipment with the flag off, product A
     * with a free attached assembly priced 19.99 and product B with none gives 19.99; with no
     * shipments the result is ZERO.
     */
    public BigDecimal getAssemblyProductsTotal() {
        BigDecimal bigDecimal = BigDecimal.ZERO;
        for (BasketShipmentDataModel basketShipmentDataModel : basketShipmentDataModels) {
            for (BasketShipmentProductDataModel basketShipmentProductDataModel : basketShipmentDataModel.getBasketShipmentProductDataModels()) {
                // This branch is checked first, so when it matches, the attached assembly product
                // of that same product is not added as well.
                if (basketShipmentDataModel.getDoNotUseAssemblyProduct() && basketShipmentProductDataModel.isAssemblyService() && basketShipmentProductDataModel.isAssemblyFree()) {
                    bigDecimal = bigDecimal.add(BigDecimal.valueOf(basketShipmentProductDataModel.getItemPrice()));
                } else if (basketShipmentProductDataModel.getAssemblyServiceProduct() != null && basketShipmentProductDataModel.getAssemblyServiceProduct().isAssemblyFree()) {
                    bigDecimal = bigDecimal.add(BigDecimal.valueOf(basketShipmentProductDataModel.getAssemblyServiceProduct().getItemPrice()));
                }
            }
        }
        return bigDecimal;
    }

    public FinancingCartDataModel getPelbeTorCart() {
        return pelbeTorCart;
    }

    public String getPelbetorRestrictionErrorMessage() {
        return pelbetorRestrictionErrorMessage;
    }

    /**
     * True as soon as any product in any shipment is eligible; false when there are no shipments.
     */
    public boolean hasBelbeTia() {
        for (BasketShipmentDataModel basketShipmentDataModel : getBasketShipmentDataModels()) {
            final List<BasketShipmentProductDataModel> basketShipmentProductDataModels = basketShipmentDataModel.getBasketShipmentProductDataModels();
            for (BasketShipmentProductDataModel basketShipmentProductDataModel : basketShipmentProductDataModels) {
                if (basketShipmentProductDataModel.isBelbeTiaEligible()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Stops at the first product that needs a shipping address; false when no product does or
     * there are no shipments.
     */
    public boolean hasShippingAddressRequired() {
        for (BasketShipmentDataModel basketShipmentDataModel : getBasketShipmentDataModels()) {
            final List<BasketShipmentProductDataModel> basketShipmentProductDataModels = basketShipmentDataModel.getBasketShipmentProductDataModels();
            for (BasketShipmentProductDataModel basketShipmentProductDataModel : basketShipmentProductDataModels) {
                if (basketShipmentProductDataModel.isShippingAddressRequired()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Forwards the id and note to every shipment, leaving each shipment to apply them to its own
     * products; with no shipments nothing happens.
     */
    public void setProductNote(long productId, String note) {
        for (BasketShipmentDataModel basketShipmentDataModel : basketShipmentDataModels) {
            basketShipmentDataModel.setProductNote(productId, note);
        }
    }

    /**
     * Holds the value copied from the response when the model was built; it is not refreshed
     * afterwards.
     */
    public boolean getShouldSetSoftOptInStatus() {
        return shouldSetSoftOptInStatus;
    }

    /**
     * Set once from the response in the constructor; no method here changes it later.
     */
    public boolean isShowEmployeeDiscount() {
        return showEmployeeDiscount;
    }

}
