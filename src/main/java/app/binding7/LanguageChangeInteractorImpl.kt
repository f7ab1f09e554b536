/*
 * Builds the English and French options plus header and subheader text models once at
 * construction, and hands them to the presenter when loadLanguages runs. setPresenter must be
 * called before loadLanguages, onLanguageClicked or any presenter use, and
 * LanguageChangePresenterImpl does this in its init block. A click on a language that is not
 * current asks the presenter to confirm. Only after confirmation does changeLanguage clear the
 * network cache, store the new language and restart the app through the router. onViewDestroyed
 * drops the router, so a later changeLanguage still stores the language but skips the restart.
 */
package app.binding7

import android.content.res.Resources
import android.view.Gravity
import app.ar.util.createTextComponentBAfterReset
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.languagechange.model.LanguageTextDataModel
import app.languagechange.model.LanguageTextDataModel.Companion.createLanguageTextDataModel
import app.locale.LocaleManager
import app.network.CacheProvider
import com.eldaza.component.foundational.text.TextComponent.TextViewModel

class LanguageChangeInteractorImpl(
        private val localeManager: LocaleManager,
        private val networkCache: CacheProvider,
        resources: Resources
) : LanguageChangeInteractor {

    /**
     * Each entry fixes at construction whether it is the active language, so the list reflects the
     * locale at the moment this object was built.
     */
    private val languages: List<LanguageTextDataModel>
    private val header: TextViewModel
    private val subHeader: TextViewModel
    /**
     * Reading this before setPresenter throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: LanguageChangePresenter
    private var router: LanguageChangeRouter? = null

    init {
        languages = listOf(
                createLanguageTextDataModel(R.string.languagechange_english_text, LocaleManager.Language.ENGLISH, localeManager, resources),
                createLanguageTextDataModel(R.string.languagechange_french_text, LocaleManager.Language.FRENCH, localeManager, resources)
        )
        header = createTextComponentBAfterReset(TextComponentFactory)
        header.text = resources.getString(R.string.languagechange_edit_language_preferences)
        header.textGravity = Gravity.CENTER
        subHeader = TextComponentFactory.createTextComponent(
                SpacedTextStyle(FontAttributes(TextColor.FontColor.MutedLabelFontColor, TextStyle.Size1000, FontStyle.Regular))
        )
        subHeader.text = resources.getString(R.string.languagechange_change_language_subheader_text)
    }

    override fun setPresenter(presenter: LanguageChangePresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: LanguageChangeRouter?) {
        this.router = router
    }

    override fun onViewDestroyed() {
        router = null
    }

    fun loadLanguages() {
        presenter.showLanguageList(header, subHeader, languages)
    }

    /**
     * Reached only from the confirmation dialog's onConfirm in LanguageChangePresenterImpl.
     */
    fun changeLanguage(languageTextDataModel: LanguageTextDataModel) {
        // Cached network data is cleared before the language is switched.
        networkCache.clear()
        localeManager.setLanguage(languageTextDataModel.supportedLanguage.language)
        // With a null router, for example after onViewDestroyed, the language is stored but the
        // app is not restarted.
        router?.restartApp()
    }

    fun onLanguageClicked(language: LanguageTextDataModel) {
        // Tapping the language that was active at construction does nothing, and no dialog opens.
        if (!language.isCurrentLanguage()) {
            presenter.onLanguageSelected(language)
        }
    }
}
