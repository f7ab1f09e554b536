package app.catalog.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Cyletra card benefits of a basket: offers, their disclosures and the rewards summary. Every
 * field is read from JSON by Gson and may be null when its key is missing.
 */
public class CyletraBenefitsInfo {
    @SerializedName("title")
    private String title;

    @SerializedName("disclosures")
    private List<CyletraDisclosure> disclosures;

    @SerializedName("promo_offers")
    private List<CyletraPromoOffer> promoOffers;

    @SerializedName("financing_offers")
    private List<CyletraFinancingOffer> financingOffers;

    @SerializedName("reward_offer")
    private CyletraRewardOffer rewardOffer;

    @SerializedName("rewards_points")
    private Integer rewardsPoints;

    @SerializedName("rewards_threshold")
    private Integer rewardsThreshold;

    @SerializedName("is_enrolled")
    private Boolean isEnrolled;

    public String getTitle() {
        return title;
    }

    public List<CyletraDisclosure> getDisclosures() {
        return disclosures;
    }

    public List<CyletraPromoOffer> getPromoOffers() {
        return promoOffers;
    }

    public List<CyletraFinancingOffer> getFinancingOffers() {
        return financingOffers;
    }

    public CyletraRewardOffer getRewardOffer() {
        return rewardOffer;
    }

    public Integer getRewardsPoints() {
        return rewardsPoints;
    }

    public Integer getRewardsThreshold() {
        return rewardsThreshold;
    }

    public Boolean getIsEnrolled() {
        return isEnrolled;
    }

    /**
     * Disclosure text and its link, under the key the offers refer to.
     */
    public static class CyletraDisclosure {
        @SerializedName("key")
        private String key;

        @SerializedName("text")
        private String text;

        @SerializedName("link")
        private String link;

        public String getKey() {
            return key;
        }

        public String getText() {
            return text;
        }

        public String getLink() {
            return link;
        }
    }

    public static class CyletraPromoOffer {
        @SerializedName("title")
        private String title;

        @SerializedName("description")
        private String description;

        @SerializedName("details")
        private List<String> details;

        @SerializedName("is_selected")
        private Boolean isSelected;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public List<String> getDetails() {
            return details;
        }

        public Boolean getIsSelected() {
            return isSelected;
        }
    }

    public static class CyletraFinancingOffer {
        @SerializedName("title")
        private String title;

        @SerializedName("months")
        private Integer months;

        @SerializedName("details")
        private List<List<String>> details;

        @SerializedName("is_selected")
        private Boolean isSelected;

        public String getTitle() {
            return title;
        }

        public Integer getMonths() {
            return months;
        }

        public List<List<String>> getDetails() {
            return details;
        }

        public Boolean getIsSelected() {
            return isSelected;
        }
    }

    public static class CyletraRewardOffer {
        @SerializedName("title")
        private String title;

        @SerializedName("details")
        private List<String> details;

        @SerializedName("is_selected")
        private Boolean isSelected;

        public String getTitle() {
            return title;
        }

        public List<String> getDetails() {
            return details;
        }

        public Boolean getIsSelected() {
            return isSelected;
        }
    }
}
