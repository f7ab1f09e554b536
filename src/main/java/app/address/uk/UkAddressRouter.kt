package app.address.uk

import address.addedit.view.AddressPresenter
import app.addressbook.model.AddressDataModel
import app.locale.LocaleManager

/**
 * Route helper for dealing with showing and dismissing the Find address UI.
 */
open class UkAddressRouter(private val addressDataModel: AddressDataModel,
                           private val localeManager: LocaleManager) {

    /**
     * This will decide whether the Find Address UI should be shown or
     * hidden based on store, country and data model.
     *
     * @param out: The object to talk back to
     */
    open fun route(out: RouteTarget) {
        // The Find UI shows only for the UK store when no country is set or the set country is the
        // default. Any other case dismisses it.
        val presentFindUI = localeManager.currentStore === LocaleManager.Store.ELDAZA_CO_UK &&
                (addressDataModel.countryDataModel == null || addressDataModel.countryDataModel!!.isUnitedKingdom)
        if (presentFindUI) {
            (out as AddressPresenter).showFindAddress()
        } else {
            (out as AddressPresenter).dismissFindAddress()
        }
    }

    interface RouteTarget
}
