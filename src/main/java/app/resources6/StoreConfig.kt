package app.resources6

import android.content.res.Resources

interface StoreConfig {
    val obveZaId: Long
    val initialCategoryId: Long
    val defaultStoreId: Int
    val storeIdValue: Int
    val defaultTabIndex: Int
    /** Whether the store shows the eyebrow banner above its product cards. */
    val isEyebrowEnabled: Boolean
    /** Whether the homepage's eyebrow banners show their icon. */
    fun isIconEnabled(): Boolean
    fun isFakeCar(): Boolean
    fun isDualMerch(): Boolean
    fun isMultiSales(): Boolean
    fun isReggiFav(): Boolean
    fun isImmsFiltersDevelopmentMode(): Boolean
    fun isImmsFilterLite(): Boolean
    /** Whether the store offers filters on its photo feed. */
    fun isFilterAvailable(): Boolean
    fun isInsiderFeatureEnabled(): Boolean
    fun isHideViewedIt(): Boolean
    fun isEconOptHippoTriggerEnabled(): Boolean
    fun isWaygoV2(): Boolean
    fun isSuppressBackendWorldEsp(): Boolean
    fun isShowCreditCardPalette(): Boolean
    fun isShowComplianceAgreement(): Boolean
    /** Whether the product overview shows the product's SKU. */
    fun shouldShowSku(): Boolean
    /** Whether the product overview shows the manufacturer's sections. */
    fun isShowManufacturerInfo(): Boolean
    /** Whether product cards show the manufacturer's name. */
    fun shouldShowManufacturerName(): Boolean
    fun isFeatureStateHandlerIteration(): Boolean
    fun isReviewVideo(): Boolean
    fun isDealOfTheDayEnabled(): Boolean
    /** Whether a sale event's page shows its countdown above the products. */
    fun isEventCountdownEnabled(): Boolean
    val isValidPLCCStore: Boolean
    val isLuxuryOrSpecialtyRetailBrandStore: Boolean
    /** Whether the store shows the details of its promotions. */
    val isDalneRoDetailsEnabled: Boolean
    fun isNotLuxuryOrSpecialtyRetailBrandStore(): Boolean
    /**
     * Implementations may return null, for example when storeIdString does not name a known store.
     */
    fun getAppName(storeIdString: String?, resources: Resources): String?
    fun isBulkRemove(): Boolean
    fun isPsoClientSidePromise(): Boolean
    fun isOneTouch(): Boolean
    fun isCustomerFacing(): Boolean
    fun isInitCharonAsync(): Boolean
    fun isReadCachedCategories(): Boolean
    fun isSaveCachedCategories(): Boolean
    /** Whether the shop tab titles its first page "Departments" rather than "Shop All Departments". */
    fun ignoreCategoryResponseName(): Boolean
    fun isPersistGoogleAcctToAuthProvider(): Boolean
    fun getNotificationSound(): String?
    fun isStoreFeatureEnabled(): Boolean
    /** The product recommendation tiles' second store switch, beside isStoreFeatureEnabled. */
    fun isSecondaryFeatureEnabled(): Boolean

    /** Whether the account balances screen shows the rewards dollars row. */
    fun isRewardsDollarsEnabled(): Boolean
    /** Whether the store serves business (B2B) customers. */
    fun isB2bSupported(): Boolean
    /** Whether sales links open in the sales tab rather than over the current screen. */
    fun isSalesDestinationEnabled(): Boolean
    /** Whether the home tab shows the search hero above its content. */
    val isTorviNexEnabled: Boolean
    /** Whether business (B2B) customers get search hints for their industry. */
    val isB2bIndustryTabsEnabled: Boolean
    /** Whether the tried-and-true invitation shows the program's icon. */
    val isTriedAndTrueIconEnabled: Boolean
    /** Whether the homepage's shop-by-department cards are the shadow cards. */
    val shopByDepartmentFlag: Boolean
    /** Whether the homepage shows the legacy shop-the-look section of luxury or specialty stores. */
    val isLegacyLsrbStore: Boolean
    /** Whether this store is one of the speciality retail brands (its shop tab can take their layouts). */
    fun isSpecialityRetailBrandStore(): Boolean
    /** Alpha (0-255) of the ink-shade overlay on the shop tab's department images. */
    val overlayAlpha: Int
    /** Gravity of the department names on the shop tab's department images. */
    fun shouldShowDefaultCategoryIcon(): Int
    /** Whether the category pages of this store can show the left-hand navigation. */
    val isLeftHandNavigationSupported: Boolean
    /** Whether a category page with no header of its own gets the "shop all departments" header. */
    val isShopAllDepartmentsHeaderEnabled: Boolean
    /** Whether the homepage's department cards show their names under the images. */
    fun shouldShowCategoryTitles(): Boolean
    /** Gravity of the homepage's card headers; Gravity.CENTER gives the centred header. */
    fun headerGravity(): Int

    companion object {
        const val SALES_HUB = 0L
        // Fallback sound name. Implementations may return their own from getNotificationSound;
        // DefaultStoreConfig returns a different one.
        const val DEFAULT_PUSH_NOTIFICATION_SOUND = "system"
    }
}
