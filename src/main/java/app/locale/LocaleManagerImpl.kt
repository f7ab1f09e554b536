/*
 * Resolves the store once, at construction, from saved preferences, build flavor and device
 * locale, then loads and parses that store's bundled country-list JSON into localCountries. Every
 * other member reads currentStore. locale and defaultLanguage combine it with the current
 * resources configuration, the store checks compare against it, and setLanguage writes a Canadian
 * server language code to the cookie store. saveCurrentStore persists the store's domain under the
 * key that resolveStore reads on a later launch. The init block runs after the property
 * initializers, so the ELDAZA_COM default is replaced before the constructor returns.
 */
package app.locale

import android.content.Context
import android.content.res.Resources
import d.a.buildinfo.BuildConfigProvider
import app.cookie.CookieStore
import app.lists.rename.logDebug
import app.lists.rename.logError
import app.locale.LocaleManager.Language
import app.locale.LocaleManager.Store
import app.permission.primer.AppPreferences
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.eldaza.models.responses.WFResponse
import logging.frontend.LogFrameworkStarter
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.Locale

/**
 * Implementation of [LocaleManager].
 *
 */
open class LocaleManagerImpl(context: Context, private val cookieStore: dagger.Lazy<CookieStore>, private val globalPreferenceStore: AppPreferences, private val resources: Resources, buildConfigProvider: BuildConfigProvider) : LocaleManager {
    /**
     * Stays null when the asset can't be read, because Gson returns null for null input and the
     * safe call passes that on.
     */
    override var localCountries: CountryLists? = null
        protected set
    /**
     * The setter logs every change, including the assignment made from the init block.
     */
    override var currentStore: LocaleManager.Store = LocaleManager.Store.ELDAZA_COM
        set(value) {
            field = value
            logDebug(LogFrameworkStarter, TAG, "New Store: $value")
        }

    /**
     * This is recomputed on each read, so later changes to "wflang" or to the configuration change
     * the result. For example, ELDAZA_CA with a saved "wflang" of "fra_ca" gives
     * Locale.CANADA_FRENCH.
     */
    override val locale: Locale
        get() = LocaleManager.resolveLocale(currentStore, resources.configuration, globalPreferenceStore)
    /**
     * Picks the store's first supported language that matches the device's primary language, or
     * else ENGLISH. For example, ELDAZA_CA on a "fr" device gives FRENCH, while ELDAZA_DE on an
     * "en" device gives ENGLISH even though that store lists only GERMAN.
     */
    override val defaultLanguage: Language
        get() = currentStore.supportedLanguages.firstOrNull {
            it.language == resources.configuration.locales[0].language
        } ?: Language.ENGLISH

    /**
     * {@inheritDoc}
     */
    override val isTaxable: Boolean
        get() = !LocaleManager.nonTaxableStores2.contains(currentStore)


    /**
     * {@inheritDoc}
     */
    override val isNorthAmerica: Boolean
        get() = currentStore == LocaleManager.Store.ELDAZA_COM || currentStore == LocaleManager.Store.ELDAZA_CA

    /**
     * Sets the current language of the specified store. Only one language is supported at the time
     * i.e. each store is a different language except [Store.ELDAZA_CA], which support 2 languages. This method
     * will only set the language if the specified store support that language.
     *
     * @param language String representation of the language.
     * @see Language
     */
    override fun setLanguage(language: String) {
        // A language the current store doesn't list is ignored. Inside the lambda, language is the
        // matched enum and shadows the String parameter. For example, "fr" on ELDAZA_CA saves
        // "fra_ca", while "fr" on ELDAZA_COM finds no match and does nothing.
        currentStore.supportedLanguages.firstOrNull { it.language == language }?.let { language ->

            // Only ELDAZA_CA saves its language to the cookie store.
            val eldazaLanguage = when {
                // On ELDAZA_CA, anything other than FRENCH is stored as the English server code.
                isStore(LocaleManager.Store.ELDAZA_CA) -> when (language) {
                    Language.FRENCH -> LocaleManager.SERVER_FRENCH_CANADA
                    else -> LocaleManager.SERVER_ENGLISH_CANADA
                }
                else -> null
            }

            eldazaLanguage?.let {
                // The CookieStore is obtained through dagger.Lazy, so it is first created here
                // rather than in the constructor.
                cookieStore.get().saveLanguage(it)
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    override fun resetPreferences() {
        globalPreferenceStore.clear()
    }

    override fun isLanguage(languageBrand: Language): Boolean {
        // This compares against the resolved locale, so on ELDAZA_CA the result depends on the
        // saved "wflang" value.
        return locale.language == languageBrand.language
    }

    override fun saveCurrentStore() {
        logError(LogFrameworkStarter, TAG, "Save Store: $currentStore")
        // Writes the domain string, the same form resolveStore looks up, so a later launch
        // restores this store instead of resolving it again.
        globalPreferenceStore.putString(LocaleManager.SHARED_PREFERENCES_STORE_KEY, currentStore.domain, true)
    }

    override fun isStore(store: LocaleManager.Store): Boolean {
        return currentStore == store
    }

    override fun disableAutoStore() {
        globalPreferenceStore.setAppFirstStart(false)
    }

    /**
     * Gives the same result as isUkOrGermany.
     */
    override val isUkOrGermanyStore: Boolean
        get() = isStore(LocaleManager.Store.ELDAZA_CO_UK) || isStore(LocaleManager.Store.ELDAZA_DE)

    override val isUkOrGermany: Boolean
        get() = currentStore == LocaleManager.Store.ELDAZA_CO_UK || currentStore == LocaleManager.Store.ELDAZA_DE

    override val isComOrJoss: Boolean
        get() = currentStore == LocaleManager.Store.ELDAZA_COM || currentStore == LocaleManager.Store.JOSS_AND_MAIN

    /**
     * For example, ELDAZA_DE gives 368.
     */
    override val storeId2: Int
        get() = currentStore.storeId

    /**
     * Loads data from local json file.
     *
     * @return JSON String
     */
    open fun loadJsonFromAsset(context: Context, filename: String): String? {
        // Holds the last decoded buffer, and stays null when opening or reading throws, because
        // the IOException is logged and not rethrown.
        var jsonCountryStrLoaded: String? = null
        try {
            // Opens "data/<filename>.json" from assets, so "eldaza_ca" opens
            // "data/eldaza_ca.json". The use call closes the stream even when reading fails.
            context.assets.open("data/$filename.json").use {
                val size = it.available()
                val buffer = ByteArray(size)
                while (it.read(buffer) > 0) {
                    jsonCountryStrLoaded = String(buffer, StandardCharsets.UTF_8)
                }
            }
        } catch (e: IOException) {
            logError(LogFrameworkStarter,
                TAG,
                "loadJSONFromAsset failed",
                e)
        }
        return jsonCountryStrLoaded
    }

    /**
     * These are the base names of the asset files passed to loadJsonFromAsset.
     */
    companion object {
        internal const val JSON_FILE_ALL_MODERN = "allmodern"
        internal const val JSON_FILE_BIRCH_LANE = "birch_lane"
        internal const val JSON_FILE_JOSS = "joss"
        internal const val JSON_FILE_PERIGOLD = "perigold"
        internal const val JSON_FILE_ELDAZA_CA = "eldaza_ca"
        internal const val JSON_FILE_ELDAZA_CO_UK = "eldaza_co_uk"
        internal const val JSON_FILE_ELDAZA_DE = "eldaza_de"
        internal const val JSON_FILE_ELDAZA_COM = "eldaza_com"
        internal const val TAG = "localeManagerImpl"
    }

    init {

        // pick current store based on locale
        resources.apply {
            // When no store was saved, resolveStore also writes the store it resolves to
            // preferences.
            currentStore = LocaleManager.resolveStore(configuration, globalPreferenceStore, buildConfigProvider)
        }

        // load the bundled country lists of the current store
        val localCountriesJson = when (currentStore) {
            // ELDAZA_COM and ELDAZA_IE both reach the else branch and load the eldaza_com file.
            Store.ALL_MODERN -> loadJsonFromAsset(context, JSON_FILE_ALL_MODERN)
            Store.BIRCH_LANE -> loadJsonFromAsset(context, JSON_FILE_BIRCH_LANE)
            Store.JOSS_AND_MAIN -> loadJsonFromAsset(context, JSON_FILE_JOSS)
            Store.PERIGOLD -> loadJsonFromAsset(context, JSON_FILE_PERIGOLD)
            Store.ELDAZA_CA -> loadJsonFromAsset(context, JSON_FILE_ELDAZA_CA)
            Store.ELDAZA_CO_UK -> loadJsonFromAsset(context, JSON_FILE_ELDAZA_CO_UK)
            Store.ELDAZA_DE -> loadJsonFromAsset(context, JSON_FILE_ELDAZA_DE)
            else -> loadJsonFromAsset(context, JSON_FILE_ELDAZA_COM)
        }
        // The underscore naming policy maps JSON keys such as field_name onto camelCase fields.
        // LocalCountriesType supplies the full generic type, and only the response part of the
        // WFResponse wrapper is kept.
        localCountries = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
            .fromJson<WFResponse<CountryLists>>(localCountriesJson,
                LocalCountriesType().type)?.response
    }
}
