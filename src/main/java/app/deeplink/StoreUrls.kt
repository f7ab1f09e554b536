/*
 * Builds web page URLs for store content by appending fixed paths and fragments to
 * networkConfig.key, which serves as the base host. The German Eldaza legal pages and the right of
 * withdrawal page use the fixed ELDAZA_TERMS_BASE_URL instead. LocaleManager.isStore picks the
 * variant in the contact, privacy and terms methods, and the other builders do no branching.
 * getShippingPolicyUrl and getReturnPolicyUrl implement UniversalLinkGenerator, and the second
 * delegates to getReturnsUrl.
 */
package app.deeplink

import app.locale.LocaleManager
import app.network.NetworkConfig2

open class StoreUrls(private val networkConfig: NetworkConfig2, private val localeManager: LocaleManager) : UniversalLinkGenerator {
    companion object {
        /**
         * The fragment picks a section of the same general_info page; TERMS_PATH gives the same
         * string that getGeneralTermsUrl hardcodes.
         */
        const val PRIVACY_PATH = "/customerservice/general_info.php" + "#privacy"
        const val TERMS_PATH = "/customerservice/general_info.php" + "#terms"
        /**
         * These paths have no leading slash because they are appended to ELDAZA_TERMS_BASE_URL,
         * which already ends with one.
         */
        const val DE_PRIVACY_PATH = "de-DE#privacy"
        const val DE_TERMS_PATH = "de-DE#terms"
        const val RIGHT_OF_WITHDRAWAL_PATH = "de-DE#widerrufsrecht"
        const val ELDAZA_TERMS_BASE_URL = "https://terms.store.example/"
    }

    private val rightOfWithdrawalUrl = ELDAZA_TERMS_BASE_URL + RIGHT_OF_WITHDRAWAL_PATH

    open fun getStoreCardPreQualUrl(): String {
        return networkConfig.key + "/storecard?init_app_type=PREQUAL&WFINConsentFlag=false"
    }

    open fun getGeneralTermsUrl(): String {
        return networkConfig.key + "/customerservice/general_info.php#terms"
    }

    /**
     * Both values are concatenated without encoding: sku AB1 with options x gives key +
     * /v/product/energy_label/content?sku=AB1&selectedOptions=x, so an ampersand in a value would
     * split the query.
     */
    open fun getEnergyLabelUrl(sku: String, selectedOptions: String): String {
        return networkConfig.key + "/v/product/energy_label/content" +
            "?sku=" + sku + "&selectedOptions=" + selectedOptions
    }

    open fun getGcTermsUrl(): String {
        return networkConfig.key + "/customerservice/general_info.php#gcterms"
    }

    open fun getContactUsUrl(): String {
        // Only the JOSS_AND_MAIN store gets the account contact page; every other store goes to
        // /help/index.
        return if (localeManager.isStore(LocaleManager.Store.JOSS_AND_MAIN)) {
            networkConfig.key + "/v/account/help/contact_us"
        } else {
            networkConfig.key + "/help/index"
        }
    }

    open fun getPrivacyUrl(): String {
        // For ELDAZA_DE the host switches to the external terms base, so networkConfig.key is
        // ignored for that store.
        return if (localeManager.isStore(LocaleManager.Store.ELDAZA_DE)) {
            ELDAZA_TERMS_BASE_URL + DE_PRIVACY_PATH
        } else {
            networkConfig.key + PRIVACY_PATH
        }
    }

    open fun getRightOfWithdrawalUrl(): String {
        // Unlike privacy and terms, this URL does not check the store and is returned for every
        // locale.
        return rightOfWithdrawalUrl
    }

    open fun getReferFriendsUrl(): String {
        return networkConfig.key + "/session/secure/account/refer_friends.php"
    }

    open fun getRegistryFaqUrl(): String {
        return networkConfig.key + "/registry/faq"
    }

    open fun getRegistryReferFriendsUrl(): String {
        return networkConfig.key + "/registry/refer_friends"
    }

    open fun getWeddingRegistryUrl(urlSlug: String): String {
        return networkConfig.key + "/registry/wedding/" + urlSlug
    }

    open fun getRegistrySpecialistsUrl(): String {
        return networkConfig.key + "/registry/specialists"
    }

    open fun getReturnsUrl(): String {
        return networkConfig.key + "/customerservice/returns_and_damage.php"
    }

    open fun getRewardsUrl(): String {
        return networkConfig.key + "/rewards"
    }

    open fun getRewardsTermsUrl(): String {
        return networkConfig.key + "/customerservice/general_info.php#rewards"
    }

    /** The shipping info page, where [getShippingOrderUrl] points at its order shipping section. */
    override fun getShippingPolicyUrl(): String {
        return networkConfig.key + "/customerservice/shipping_info.php"
    }

    /**
     * Delegates, so changing the returns path in getReturnsUrl changes both URLs.
     */
    override fun getReturnPolicyUrl(): String = getReturnsUrl()

    open fun getShippingOrderUrl(): String {
        return networkConfig.key + "/customerservice/shipping_info.php#ordership"
    }

    /**
     * Uses the same store split as getPrivacyUrl, with the terms fragment in place of privacy.
     */
    open fun getTermsPageUrl(): String {
        return if (localeManager.isStore(LocaleManager.Store.ELDAZA_DE)) {
            ELDAZA_TERMS_BASE_URL + DE_TERMS_PATH
        } else {
            networkConfig.key + TERMS_PATH
        }
    }

    open fun getTriedAndTrueTermsUrl(): String {
        return networkConfig.key + "/v/product/tried_and_true/tried_and_true_terms"
    }

    open fun getStoreCardUrl(): String {
        return networkConfig.key + "/storecard"
    }

    open fun getWheelieBinUrl(): String {
        return networkConfig.key + "/v/product/wheelie_bin/content"
    }
}
