/*
 * Describes one language choice; its selected flag comes from localeManager.isStore at
 * construction and is never updated afterwards.
 */
package app.settings.language.model

import app.databinding26.model.BaseDataModel
import app.locale.LocaleManager

class LanguageItem (
    val nameRes: Int,
    val store: LocaleManager.Store,
    val iconRes: Int,
    localeManager: LocaleManager
) : BaseDataModel() {

    var isSelectedSetting: Boolean = false
        private set

    init {
        isSelectedSetting = localeManager.isStore(store)
    }
}
