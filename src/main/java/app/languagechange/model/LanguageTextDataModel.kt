/*
 * Describes one language option: its display text, which goes to CountModel, the
 * LocaleManager.Language it selects, and whether it was active when created. Instances come only
 * from the companion factory, which resolves the string resource and asks LocaleManager once; the
 * flag never updates afterwards.
 */
package app.languagechange.model

import android.content.res.Resources
import androidx.annotation.StringRes
import app.locale.LocaleManager
import app.ui.model.CountModel

open class LanguageTextDataModel private constructor(text: String, val supportedLanguage: LocaleManager.Language, private val currentLanguage: Boolean) : CountModel(text) {

    companion object {
        fun createLanguageTextDataModel(@StringRes languageStringRes: Int,
                                        language: LocaleManager.Language,
                                        localeManager: LocaleManager,
                                        resources: Resources): LanguageTextDataModel {
            val languageString = resources.getString(languageStringRes)
            return LanguageTextDataModel(languageString, language, localeManager.isLanguage(language))
        }
    }

    fun isCurrentLanguage(): Boolean {
        return currentLanguage
    }
}
