/*
 * Answers brand and market questions for the store that LocaleManager reports, by comparing
 * currentStore with six stores once, when the object is built, and combining those flags. A change
 * to currentStore after construction is not seen. Only the Canadian store's answer to the
 * English-market question also depends on the default language.
 */
package app.resources2

import app.locale.LocaleManager

open class BrandCapabilities(private val localeManager: LocaleManager) {

    private val isBrandPerigold = localeManager.currentStore == LocaleManager.Store.PERIGOLD
    private val isBrandJM = localeManager.currentStore == LocaleManager.Store.JOSS_AND_MAIN
    private val isBrandBirchLane = localeManager.currentStore == LocaleManager.Store.BIRCH_LANE
    private val isBrandAllModern = localeManager.currentStore == LocaleManager.Store.ALL_MODERN
    private val isWfUS = localeManager.currentStore == LocaleManager.Store.ELDAZA_COM
    private val isWfCA = localeManager.currentStore == LocaleManager.Store.ELDAZA_CA

    fun isPartnerBrand(): Boolean {
        return isBrandBirchLane || isBrandPerigold || isBrandJM || isBrandAllModern
    }

    /**
     * This is true for every store except Perigold and ELDAZA_CA, including a store that matches
     * none of the six flags.
     */
    open fun isStandardBrand(): Boolean {
        return !isBrandPerigold && isWfCA.not()
    }

    /**
     * The US store and partner brands always count as English; Canada counts only when its default
     * language is English.
     */
    open fun isEnglishMarket(): Boolean {
        return isPartnerBrand() ||
                isWfUS ||
                (isWfCA &&
                        localeManager.defaultLanguage == LocaleManager.Language.ENGLISH)
    }

    open fun isEldazaUs(): Boolean {
        return isWfUS
    }

    /**
     * Tried and True, the reviewers' programme whose data the account screen fetches, runs on
     * the US store.
     */
    open val isTriedAndTrueEnabled: Boolean
        get() = isWfUS

    /**
     * This matches isEnglishMarket except for the English-language Canadian case.
     */
    open fun isPartnerOrUs(): Boolean {
        return isPartnerBrand() || isWfUS
    }
}
