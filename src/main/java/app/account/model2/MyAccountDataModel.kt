/*
 * Holds the state that the account screen reads. Constructor arguments are copied into mutable
 * properties, and the shouldShow/shouldDisplay getters and the is… helpers read those properties
 * back. updateFromCustomer, updateStoreLocale and updateTriedAndTrue each refresh one group of
 * fields, from a Customer, a LocaleManager and loyalty data. updateHasDebugMenu and
 * updateHasDebugOption derive the debug flags from isDevBuild, canAdminLogin, isLoggedIn and
 * isB2B, so they give current answers only after those fields are set. equals and hashCode cover
 * every stored field, including isLoaded, so two models are equal only when all of them match.
 */
package app.account.model2

import app.auth.model.Customer
import app.locale.LocaleManager
import com.eldaza.models.responses.WFTriedAndTrueCustomerData

/**
 * Constructor parameters are plain values, not properties; each is copied into a var below, and
 * balance and triedAndTrue are stored as currentBalance and triedAndTrueCustomerData.
 */
class MyAccountDataModel(
    name: String,
    email: String,
    isLoggedIn: Boolean = false,
    balance: Double? = null,
    hasPLCC: Boolean = false,
    store: LocaleManager.Store? = null,
    isB2B: Boolean = false,
    isEldazaUK: Boolean = false,
    isEldazaUS: Boolean = false,
    isEldazaCA: Boolean = false,
    isEurope: Boolean = false,
    isDevBuild: Boolean = false,
    hasRegistry: Boolean = false,
    registryId: Int = 0,
    isMemberofTAndT: Boolean = false,
    hasDebugMenu: Boolean = false,
    hasDebugOption: Boolean = false,
    canAdminLogin: Boolean = false,
    hasCitiIntegrationEnabled: Boolean = false,
    hasCyletraIntegrationEnabled: Boolean = false,
    hasNorvaVioInStoreEnabled: Boolean = false,
    triedAndTrue: WFTriedAndTrueCustomerData? = null,
    shouldShowDalroLia: Boolean = false,
    enableB2bUk: Boolean = false

) {
    var name: String = name
    var email: String = email
    var isLoggedIn: Boolean = isLoggedIn
    /**
     * Null means no balance was given; equals treats null as its own value and hashCode adds 0 for
     * it.
     */
    var currentBalance: Double? = balance
    var hasPLCC: Boolean = hasPLCC
    /**
     * The store given to the constructor, until updateStoreLocale sets the current one.
     */
    private var currentStore: LocaleManager.Store? = store
    var isB2B: Boolean = isB2B
    /**
     * Private like isEldazaCA and isEurope; outside code reaches these only through isUSOrCA,
     * isEldazaUKWithB2bUk and toString.
     */
    private var isEldazaUK: Boolean = isEldazaUK
    var isEldazaUS: Boolean = isEldazaUS
    private var isEldazaCA: Boolean = isEldazaCA
    private var isEurope: Boolean = isEurope
    var isDevBuild: Boolean = isDevBuild
    var hasRegistry: Boolean = hasRegistry
    /**
     * Defaults to 0 and enters hashCode as its raw Int value rather than as a 0/1 flag.
     */
    var registryId: Int = registryId
    var isMemberofTAndT: Boolean = isMemberofTAndT
    var hasDebugMenu: Boolean = hasDebugMenu
    var hasDebugOption: Boolean = hasDebugOption
    var canAdminLogin: Boolean = canAdminLogin
    var hasCitiIntegrationEnabled: Boolean = hasCitiIntegrationEnabled
    var hasCyletraIntegrationEnabled: Boolean = hasCyletraIntegrationEnabled
    var hasNorvaVioInStoreEnabled: Boolean = hasNorvaVioInStoreEnabled
    var triedAndTrueCustomerData: WFTriedAndTrueCustomerData? = triedAndTrue
    var shouldShowDalroLia: Boolean = shouldShowDalroLia
    var enableB2bUk: Boolean = enableB2bUk
    /**
     * Neither the constructor nor any method here sets this, so it starts false; because equals
     * compares it, a loaded model and an unloaded one with the same data are unequal.
     */
    var isLoaded: Boolean = false

    companion object

    /** The scan-to-checkout row: the in-store code toggle. */
    val shouldShowNorvaVioInStore: Boolean
        get() = hasNorvaVioInStoreEnabled

    /** The store's own card row: a saved store card (PLCC) was found. */
    val shouldDisplayEldazaCreditCard: Boolean
        get() = hasPLCC

    /** The apply-for-a-card row through Citi. */
    val shouldDisplayCitiCreditCard: Boolean
        get() = hasCitiIntegrationEnabled

    /** The apply-for-a-card row through Cyletra. */
    val shouldDisplayCyletraCreditCard: Boolean
        get() = hasCyletraIntegrationEnabled

    /** The customer's own registry row: a registry was loaded for them. */
    val shouldShowRegistry: Boolean
        get() = hasRegistry

    /** The rooms (room planner) row. */
    val shouldDisplayDalroLia: Boolean
        get() = shouldShowDalroLia

    /** The Tried and True row: the customer is a member. */
    val shouldDisplayTriedAndTrue: Boolean
        get() = isMemberofTAndT

    /**
     * Overwrites only name, email and isB2B; isLoggedIn and every other flag keep their values.
     * isB2B feeds isUSOrB2B and updateHasDebugOption, so this should run before those are read.
     */
    fun updateFromCustomer(customer: Customer) {
        name = customer.firstName
        email = customer.emailAddress
        isB2B = customer.hasB2bExperience
    }

    /**
     * isEurope comes from isUkOrGermany, so on the UK store both isEldazaUK and isEurope are
     * true.
     */
    fun updateStoreLocale(localeManager: LocaleManager) {
        // Each flag is a separate query to the LocaleManager, so currentStore and the flags
        // describe the locale only as of this call; a later store change needs another call.
        currentStore = localeManager.currentStore
        isEldazaUS = localeManager.isStore(LocaleManager.Store.ELDAZA_COM)
        isEldazaCA = localeManager.isStore(LocaleManager.Store.ELDAZA_CA)
        isEurope = localeManager.isUkOrGermany
        isEldazaUK = localeManager.isStore(LocaleManager.Store.ELDAZA_CO_UK)
    }

    fun updateTriedAndTrue(triedAndTrueCustomerData: WFTriedAndTrueCustomerData?, customer: Customer) {
        this.triedAndTrueCustomerData = triedAndTrueCustomerData

        // Loyalty data wins whenever its flag yields a value; for example, data saying false gives
        // false even if customer.triedAndTrue says true. Otherwise the customer's flag is used,
        // and false if that is null too.
        isMemberofTAndT = triedAndTrueCustomerData?.isCustomerTriedAndTrue
            ?: (customer.triedAndTrue?.isTriedAndTrue ?: false)
    }

    /**
     * Every stored field is compared, private ones included; the derived shouldShow/shouldDisplay
     * getters need no check because each reads a compared field. A field added to the class has to
     * be added here and in hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyAccountDataModel) return false

        if (name != other.name) return false
        if (email != other.email) return false
        if (isLoggedIn != other.isLoggedIn) return false
        if (currentBalance != other.currentBalance) return false
        if (hasPLCC != other.hasPLCC) return false
        if (currentStore != other.currentStore) return false
        if (isB2B != other.isB2B) return false
        if (isEldazaUK != other.isEldazaUK) return false
        if (isEldazaUS != other.isEldazaUS) return false
        if (isEldazaCA != other.isEldazaCA) return false
        if (isEurope != other.isEurope) return false
        if (isDevBuild != other.isDevBuild) return false
        if (hasRegistry != other.hasRegistry) return false
        if (registryId != other.registryId) return false
        if (isMemberofTAndT != other.isMemberofTAndT) return false
        if (hasDebugMenu != other.hasDebugMenu) return false
        if (hasDebugOption != other.hasDebugOption) return false
        if (canAdminLogin != other.canAdminLogin) return false
        if (hasCitiIntegrationEnabled != other.hasCitiIntegrationEnabled) return false
        if (hasCyletraIntegrationEnabled != other.hasCyletraIntegrationEnabled) return false
        if (hasNorvaVioInStoreEnabled != other.hasNorvaVioInStoreEnabled) return false
        // Uses WFTriedAndTrueCustomerData's own equals.
        if (triedAndTrueCustomerData != other.triedAndTrueCustomerData) return false
        if (shouldShowDalroLia != other.shouldShowDalroLia) return false
        if (enableB2bUk != other.enableB2bUk) return false
        if (isLoaded != other.isLoaded) return false

        return true
    }

    /**
     * Folds the same fields as equals with a multiplier of 31, so equal models hash equally.
     * Booleans add 1 or 0, null values add 0, and Int overflow wraps. Since every field is
     * mutable, a model held in a hash-based collection must not be changed.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + (if (isLoggedIn) 1 else 0)
        result = 31 * result + (currentBalance?.hashCode() ?: 0)
        result = 31 * result + (if (hasPLCC) 1 else 0)
        result = 31 * result + (currentStore?.hashCode() ?: 0)
        result = 31 * result + (if (isB2B) 1 else 0)
        result = 31 * result + (if (isEldazaUK) 1 else 0)
        result = 31 * result + (if (isEldazaUS) 1 else 0)
        result = 31 * result + (if (isEldazaCA) 1 else 0)
        result = 31 * result + (if (isEurope) 1 else 0)
        result = 31 * result + (if (isDevBuild) 1 else 0)
        result = 31 * result + (if (hasRegistry) 1 else 0)
        result = 31 * result + registryId
        result = 31 * result + (if (isMemberofTAndT) 1 else 0)
        result = 31 * result + (if (hasDebugMenu) 1 else 0)
        result = 31 * result + (if (hasDebugOption) 1 else 0)
        result = 31 * result + (if (canAdminLogin) 1 else 0)
        result = 31 * result + (if (hasCitiIntegrationEnabled) 1 else 0)
        result = 31 * result + (if (hasCyletraIntegrationEnabled) 1 else 0)
        result = 31 * result + (if (hasNorvaVioInStoreEnabled) 1 else 0)
        result = 31 * result + (triedAndTrueCustomerData?.hashCode() ?: 0)
        result = 31 * result + (if (shouldShowDalroLia) 1 else 0)
        result = 31 * result + (if (enableB2bUk) 1 else 0)
        result = 31 * result + (if (isLoaded) 1 else 0)
        return result
    }

    /**
     * True when the current store's domain equals the domain of any LocaleManager.Domain entry.
     * With currentStore null, the compared value is null, so the result is true only if some
     * entry's domain is itself null.
     */
    fun hasMatchingDomain(): Boolean {
        for (value in LocaleManager.Domain.values()) {
            if (value.domain == currentStore?.domain) {
                return true
            }
        }
        return false
    }

    /**
     * apply stores the flag on this model and the getter then returns it, so one call both sets
     * and reports it; for example, isDevBuild false, canAdminLogin false and isInternalBuild true
     * give true.
     */
    fun updateHasDebugMenu(isInternalBuild: Boolean): Boolean = this.apply {
        hasDebugMenu = isDevBuild || canAdminLogin || isInternalBuild
    }.hasDebugMenu

    fun updateHasDebugOption(isInternalBuild: Boolean): Boolean = this.apply {
        // Adds a login-or-B2B requirement to the debug-menu conditions; for example, canAdminLogin
        // true with isLoggedIn and isB2B both false gives false. It recomputes the condition
        // instead of reading hasDebugMenu, so the two updates can run in either order.
        hasDebugOption = (isLoggedIn || isB2B) && (isDevBuild || canAdminLogin || isInternalBuild)
    }.hasDebugOption

    /**
     * These compare the stored store directly, so they stay false until a store comes from the
     * constructor or updateStoreLocale.
     */
    fun isAllModern() = currentStore == LocaleManager.Store.ALL_MODERN

    fun isBirchLane() = currentStore == LocaleManager.Store.BIRCH_LANE

    fun isJossAndMain() = currentStore == LocaleManager.Store.JOSS_AND_MAIN

    /**
     * isB2B comes from the constructor or updateFromCustomer; isEldazaUS comes from the
     * constructor or updateStoreLocale.
     */
    fun isUSOrB2B() = isEldazaUS || isB2B

    fun isUSOrCA() = isEldazaUS || isEldazaCA

    /**
     * Needs both the UK flag set by updateStoreLocale and the enableB2bUk setting.
     */
    fun isEldazaUKWithB2bUk() = isEldazaUK && enableB2bUk

    /**
     * Prints every stored field, including the customer's name and email.
     */
    override fun toString(): String =
        "MyAccountDataModel(" +
                "name=$name, " +
                "email=$email, " +
                "isLoggedIn=$isLoggedIn, " +
                "currentBalance=$currentBalance, " +
                "hasPLCC=$hasPLCC, " +
                "currentStore=$currentStore, " +
                "isB2B=$isB2B, " +
                "isEldazaUK=$isEldazaUK, " +
                "isEldazaUS=$isEldazaUS, " +
                "isEldazaCA=$isEldazaCA, " +
                "isEurope=$isEurope, " +
                "isDevBuild=$isDevBuild, " +
                "hasRegistry=$hasRegistry, " +
                "registryId=$registryId, " +
                "isMemberofTAndT=$isMemberofTAndT, " +
                "hasDebugMenu=$hasDebugMenu, " +
                "hasDebugOption=$hasDebugOption, " +
                "canAdminLogin=$canAdminLogin, " +
                "hasCitiIntegrationEnabled=$hasCitiIntegrationEnabled, " +
                "hasCyletraIntegrationEnabled=$hasCyletraIntegrationEnabled, " +
                "hasNorvaVioInStoreEnabled=$hasNorvaVioInStoreEnabled, " +
                "triedAndTrueCustomerData=$triedAndTrueCustomerData, " +
                "shouldShowDalroLia=$shouldShowDalroLia, " +
                "enableB2bUk=$enableB2bUk, " +
                "isLoaded=$isLoaded" +
                ")"
}
