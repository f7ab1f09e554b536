package app.resources6

import android.content.res.Resources
import android.view.Gravity
import app.features.StoreFeatureProvider
import app.locale.LocaleManager

class DefaultStoreConfig : StoreConfig, StoreFeatureProvider {
    private companion object {
        /**
         * Shadows StoreConfig.DEFAULT_PUSH_NOTIFICATION_SOUND inside this class, so
         * getNotificationSound returns this value, not "system".
         */
        const val DEFAULT_PUSH_NOTIFICATION_SOUND = "harp_wind_chime"
    }

    override val obveZaId: Long get() = 0L
    override val initialCategoryId: Long = 1870638L
    /**
     * defaultStoreId and storeIdValue both report 17.
     */
    override val defaultStoreId: Int get() = 17
    override val storeIdValue: Int get() = 17
    override val defaultTabIndex: Int get() = 0
    override val isEyebrowEnabled = true
    /** This store shows the eyebrow banners' icons beside their text. */
    override fun isIconEnabled() = true
    private val storeId: Int = 450
    override fun isFakeCar() = false
    override fun isDualMerch() = false
    override fun isMultiSales() = false
    override fun isDealOfTheDayEnabled() = true
    override fun isEventCountdownEnabled() = true
    override fun isReggiFav() = false
    override fun isImmsFiltersDevelopmentMode() = false
    override fun isImmsFilterLite() = false
    override fun isFilterAvailable() = true
    override fun isInsiderFeatureEnabled() = false
    override fun isHideViewedIt() = true
    override fun isEconOptHippoTriggerEnabled() = false
    override fun isWaygoV2() = false
    override fun isSuppressBackendWorldEsp() = true
    override fun isShowCreditCardPalette() = true
    override fun isShowComplianceAgreement() = true
    override fun shouldShowSku() = true
    override fun isShowManufacturerInfo() = true
    override fun shouldShowManufacturerName() = true
    override fun isFeatureStateHandlerIteration() = true
    override fun isReviewVideo() = true

    override fun isCustomerFacing() = false

    /** This store runs the rewards dollars programme. */
    override fun isRewardsDollarsEnabled() = true

    override val isValidPLCCStore = true
    override val isLuxuryOrSpecialtyRetailBrandStore = true
    override val isDalneRoDetailsEnabled = true
    /**
     * Derived from the property so the two always disagree; here it is false.
     */
    override fun isNotLuxuryOrSpecialtyRetailBrandStore() = !isLuxuryOrSpecialtyRetailBrandStore
    override fun isBulkRemove() = true
    override fun isPsoClientSidePromise() = true

    override fun isOneTouch() = true

    /** This store has no business (B2B) program. */
    override fun isB2bSupported() = false

    /** This store's tabbed main screen has the sales tab, where the daily sales links open. */
    override fun isSalesDestinationEnabled() = true

    /** This store's home tab has the search hero. */
    override val isTorviNexEnabled = true

    /** Without a business program there are no industry search hints. */
    override val isB2bIndustryTabsEnabled = false

    /** The tried-and-true invitation shows the program's icon. */
    override val isTriedAndTrueIconEnabled = true

    /** This store's shop-by-department cards are the standard image cards. */
    override val shopByDepartmentFlag = false

    /** This store shows the current shop-the-look section, not the legacy one. */
    override val isLegacyLsrbStore = false
    /** This store is a speciality retail brand, as its luxury-or-speciality flag says. */
    override fun isSpecialityRetailBrandStore() = isLuxuryOrSpecialtyRetailBrandStore
    /** The department images are shaded at 30% opacity. */
    override val overlayAlpha = 77
    /** Department names sit centred over their images. */
    override fun shouldShowDefaultCategoryIcon() = Gravity.CENTER
    override val isLeftHandNavigationSupported = true
    override val isShopAllDepartmentsHeaderEnabled = true
    /** The homepage's department cards carry their names. */
    override fun shouldShowCategoryTitles() = true
    /** The homepage's card headers sit at the start, with their link. */
    override fun headerGravity() = Gravity.START

    override fun getAppName(storeIdString: String?, resources: Resources): String? {
        // A null, empty or non-numeric id becomes null through toIntOrNull and matches no store,
        // so "abc" returns null, as does any unlisted number.
        return when (storeIdString?.toIntOrNull()) {
            LocaleManager.Store.ALL_MODERN.storeId -> resources.getString(StringIds.store_features_app_name_allmodern)
            LocaleManager.Store.BIRCH_LANE.storeId -> resources.getString(StringIds.store_features_app_name_birchlane)
            LocaleManager.Store.JOSS_AND_MAIN.storeId -> resources.getString(StringIds.store_features_app_name_jossandmain)
            LocaleManager.Store.PERIGOLD.storeId -> resources.getString(StringIds.store_features_app_name_perigold)
            LocaleManager.Store.ELDAZA_COM.storeId -> resources.getString(StringIds.store_features_app_name_eldaza)
            else -> null
        }
    }

    override fun isInitCharonAsync() = true
    override fun isReadCachedCategories() = true
    override fun isSaveCachedCategories() = true
    override fun ignoreCategoryResponseName() = false
    override fun isPersistGoogleAcctToAuthProvider() = true
    override fun getNotificationSound() = DEFAULT_PUSH_NOTIFICATION_SOUND
    override fun isStoreFeatureEnabled() = true
    override fun isSecondaryFeatureEnabled() = true

    /** Prices keep their fraction digits in this store. */
    override val isAbbreviatedPricingEnabled = false
}
