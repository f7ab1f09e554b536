/*
 * Presenter-scoped view model holding a type string, empty by default.
 */
package app.changecountry

import app.mvp.PresenterViewModel

class CountryTypeState: PresenterViewModel<ChangeCountryPresenter>() {
    var type = ""
}
