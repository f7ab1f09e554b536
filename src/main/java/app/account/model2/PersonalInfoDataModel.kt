/*
 * Keeps B2B, login and store flags: isB2B and isLoggedIn are set directly, and the store and its
 * flags are refreshed by updateStoreLocale from a LocaleManager. hasMatchingDomain checks the
 * stored store's domain against the Domain list. equals, hashCode and toString cover all five
 * stored fields.
 */
package app.account.model2

import app.locale.LocaleManager

class PersonalInfoDataModel(
    isB2B: Boolean = false,
    isEldazaUS: Boolean = false,
    isEldazaCA: Boolean = false,
    isLoggedIn: Boolean = false,
    store: LocaleManager.Store? = null
) {
    var isB2B: Boolean = isB2B
    private var isEldazaUS: Boolean = isEldazaUS
    var isEldazaCA: Boolean = isEldazaCA
    var isLoggedIn: Boolean = isLoggedIn
    /**
     * Starts as the constructor's store and is then reassigned only by updateStoreLocale.
     * hasMatchingDomain compares against null while it is unset.
     */
    private var currentStore: LocaleManager.Store? = store

    /**
     * True when any LocaleManager.Domain entry's domain equals the stored store's domain; this is
     * the same loop as MyAccountDataModel.hasMatchingDomain.
     */
    fun hasMatchingDomain(): Boolean {
        for (value in LocaleManager.Domain.values()) {
            if (value.domain == currentStore?.domain) {
                return true
            }
        }
        return false
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PersonalInfoDataModel) return false

        if (isB2B != other.isB2B) return false
        if (isEldazaUS != other.isEldazaUS) return false
        if (isEldazaCA != other.isEldazaCA) return false
        if (isLoggedIn != other.isLoggedIn) return false
        if (currentStore != other.currentStore) return false

        return true
    }

    /**
     * Folds the fields in the order equals compares them, so equal models hash equally; changing
     * any field changes the hash.
     */
    override fun hashCode(): Int {
        var result = if (isB2B) 1 else 0
        result = 31 * result + (if (isEldazaUS) 1 else 0)
        result = 31 * result + (if (isEldazaCA) 1 else 0)
        result = 31 * result + (if (isLoggedIn) 1 else 0)
        result = 31 * result + (currentStore?.hashCode() ?: 0)
        return result
    }

    /**
     * Sets only the store and the US and CA flags; no UK or Europe flag exists here, and
     * isLoggedIn and isB2B keep their values.
     */
    fun updateStoreLocale(localeManager: LocaleManager) {
        currentStore = localeManager.currentStore
        isEldazaUS = localeManager.isStore(LocaleManager.Store.ELDAZA_COM)
        isEldazaCA = localeManager.isStore(LocaleManager.Store.ELDAZA_CA)
    }

    override fun toString(): String {
        return "PersonalInfoDataModel(" +
                "isB2B=$isB2B, " +
                "isEldazaUS=$isEldazaUS, " +
                "isEldazaCA=$isEldazaCA, " +
                "isLoggedIn=$isLoggedIn, " +
                "currentStore=$currentStore" +
                ")"
    }
}
