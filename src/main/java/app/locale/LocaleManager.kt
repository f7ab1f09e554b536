package app.locale

import android.content.res.Configuration
import d.a.buildinfo.BuildConfigProvider
import app.lists.rename.logDebug
import app.permission.primer.AppPreferences
import logging.frontend.LogFrameworkStarter
import okhttp3.internal.Util
import java.util.Locale

/**
 * API for managing and accessing information about store and locale.
 *
 */
interface LocaleManager {
    val locale: Locale
    val localCountries: CountryLists?
    val defaultLanguage: Language
    var currentStore: Store

    /**
     * Returns true unless the current store is one of [nonTaxableStores2].
     */
    val isTaxable: Boolean


    /**
     * Determines whether current store is [Store.ELDAZA_COM] or [Store.JOSS_AND_MAIN]
     *
     * @return true if one of these stores is the current store and false otherwise
     */
    val isComOrJoss: Boolean

    /**
     * Determines whether current store is [Store.ELDAZA_COM] or [Store.ELDAZA_CA]
     *
     * @return true if either of these stores is the current selected store, otherwise false
     */
    val isNorthAmerica: Boolean

    /**
     * Sets the current language of the specified store. Only one language is supported at the time
     * i.e. each store is a different language except [Store.ELDAZA_CA], which support 2 languages. This method
     * will only set the language if the specified store support that language.
     *
     * @param language String representation of the language.
     * @see Language
     */
    fun setLanguage(language: String)

    /**
     * Resets any preferences.
     */
    fun resetPreferences()

    /**
     * Determines if current language is kept same with selected Brand.
     *
     * @param languageBrand [Language] to be compared
     * @return true if both brands have the same language otherwise false.
     */
    fun isLanguage(languageBrand: Language): Boolean

    /**
     * Determines if the current store matches supplied store.
     *
     * @param store [Store]
     * @return true if both stores are the same otherwise false.
     */
    fun isStore(store: Store): Boolean

    fun saveCurrentStore()

    /**
     * Resets the app-first-started flag in the preferences.
     */
    fun disableAutoStore()

    /**
     * Return true if current store is [Store.ELDAZA_CO_UK] or [Store.ELDAZA_DE]
     */
    val isUkOrGermanyStore: Boolean

    /**
     * Returns true if current store is UK or Germany
     */
    val isUkOrGermany: Boolean

    /**
     * Unique [Store.storeId] of the selected store.
     */
    val storeId2: Int

    /**
     * Language supported
     *
     */
    enum class Language(val language: String) {
        /**
         * These codes are compared with Locale.language values, so they must stay lowercase
         * two-letter codes.
         */
        ENGLISH("en"),
        FRENCH("fr"),
        GERMAN("de")
    }

    /**
     * Geography which each store support.
     *
     */
    enum class Domain(val domain: String) {
        ELDAZA_CA("ca.eldaza"),
        ELDAZA_CO_UK("uk.co.eldaza"),
        ELDAZA_COM("com.eldaza"),
        ELDAZA_DE("de.eldaza"),
        ELDAZA_IE("ie.eldaza")
    }

    /**
     * Country codes used to resolve the store.
     *
     */
    enum class CountryCode(val countryCode: String) {
        CANADA("CA"),
        IRELAND("IE"),
        GERMANY("DE"),
        GREAT_BRITAIN("GB"),
        UNITED_KINGDOM("UK"),
        UNITED_STATES("US")
    }

    /**
     * Stores with their store id, domain and supported languages.
     */
    enum class Store(val storeId: Int, val domain: String, val supportedLanguages: Array<Language> = arrayOf(
        Language.ENGLISH)) {
        /**
         * The domain string is what gets persisted in preferences. Changing a domain means a
         * previously saved store no longer resolves.
         */
        ALL_MODERN(81, "com.allmodern"), BIRCH_LANE(422, "com.birchlane"), JOSS_AND_MAIN(450, "com.jossandmain"), PERIGOLD(
            457, "com.perigold"), ELDAZA_CA(446, Domain.ELDAZA_CA.domain,
            arrayOf(Language.ENGLISH, Language.FRENCH)), ELDAZA_CO_UK(321, Domain.ELDAZA_CO_UK.domain), ELDAZA_COM(49,
            Domain.ELDAZA_COM.domain), ELDAZA_DE(368,
            Domain.ELDAZA_DE.domain, arrayOf(Language.GERMAN)), ELDAZA_IE(472, Domain.ELDAZA_IE.domain)
    }

    companion object {
        /**
         * Key to access the [SharedPreferences] to read the language associated with the user.
         */
        const val SHARED_PREFERENCES_LANGUAGE_KEY = "lang"

        /**
         * Key to access the [SharedPreferences] to read the store associated with the user.
         */
        const val SHARED_PREFERENCES_STORE_KEY = "store"

        /**
         * Map of [Store.domain] to [Store].
         */
        private val domainToGeoBrand = Util.immutableMap(LinkedHashMap<String, Store>().apply {
            // Every Store domain is distinct, so no entry is overwritten and the map holds one
            // entry per store.
            for (store2 in enumValues<Store>()) {
                put(store2.domain, store2)
            }

        })
        /**
         * Server language code of [Store.ELDAZA_CA] in English
         */
        internal const val SERVER_ENGLISH_CANADA = "eng_ca"
        /**
         * Server language code of [Store.ELDAZA_CA] in French
         */
        internal const val SERVER_FRENCH_CANADA = "fra_ca"
        private const val TAG = "localeManager"
        private val nonTaxableStores = arrayOf(Store.ELDAZA_CO_UK, Store.ELDAZA_DE)

        /**
         * Return array of stores that don't use taxes.
         */
        val nonTaxableStores2: Array<Store>
            get() = Companion.nonTaxableStores

        internal fun resolveStore(configuration: Configuration, globalPreferenceStore: AppPreferences, buildConfigProvider: BuildConfigProvider): Store {
            // The saved value is a store domain, such as "com.eldaza". A domain that matches no
            // Store gives null here, so resolution runs again.
            val savedPrefStore = globalPreferenceStore.getString(SHARED_PREFERENCES_STORE_KEY)
            val savedStore = savedPrefStore?.let { logDebug(LogFrameworkStarter, TAG, "Found saved store: $it");domainToGeoBrand[it] }

            // A saved store takes priority over the build brand and the device locale.
            savedStore?.let { return it }

            logDebug(LogFrameworkStarter, TAG, "No saved store")

            // Only the first locale in the device's list is considered.
            val appLocale = configuration.locales[0]
            val isJoss = buildConfigProvider.isJossAndMainFlavor
            val isBirchLane = buildConfigProvider.isBirchLaneFlavor
            val isPerigold = buildConfigProvider.isPerigoldFlavor
            // Order matters. Brand builds win first. Next, German language wins over any country,
            // so "de_CA" resolves to ELDAZA_DE while "fr_CA" resolves to ELDAZA_CA.
            val currentStore = when {
                buildConfigProvider.isAllModernFlavor ->
                    Store.ALL_MODERN

                isBirchLane ->
                    Store.BIRCH_LANE

                isJoss ->
                    Store.JOSS_AND_MAIN

                isPerigold ->
                    Store.PERIGOLD

                // Building both Locales from the language alone compares only the language and
                // ignores the country.
                Locale(appLocale.language) == Locale(Language.GERMAN.language) ->
                    Store.ELDAZA_DE

                appLocale.country == CountryCode.CANADA.countryCode ->
                    Store.ELDAZA_CA

                appLocale.country == CountryCode.GERMANY.countryCode ->
                    Store.ELDAZA_DE

                // Both GB and IE map to ELDAZA_CO_UK, so this path never yields ELDAZA_IE.
                appLocale.country == CountryCode.GREAT_BRITAIN.countryCode || appLocale.country == CountryCode.IRELAND.countryCode ->
                    Store.ELDAZA_CO_UK

                else ->
                    Store.ELDAZA_COM
            }
            logDebug(LogFrameworkStarter, TAG, "Save Store: $currentStore")
            // The store is saved under the same key read above, so later calls return early from
            // the saved-store check.
            globalPreferenceStore.putString(SHARED_PREFERENCES_STORE_KEY, currentStore.domain, true)
            return currentStore
        }

        internal fun resolveLocale(currentStore: Store, configuration: Configuration, globalPreferenceStore: AppPreferences): Locale {
            return when (currentStore) {
                Store.ELDAZA_COM -> Locale.US
                Store.ELDAZA_CA -> {
                    // A saved "wflang" value takes precedence over the device language. A plain
                    // device code such as "fr" matches neither server code and falls back to
                    // English, giving en_CA.
                    var countryISO2Code = globalPreferenceStore.getString("wflang")
                        ?: configuration.locales[0].language

                    val language = when (countryISO2Code) {
                        SERVER_FRENCH_CANADA ->
                            Locale.CANADA_FRENCH.language

                        SERVER_ENGLISH_CANADA ->
                            Locale.CANADA.language

                        else ->
                            Locale.US.language
                    }

                    val country = Locale.CANADA.country
                    // Only French with country CA yields CANADA_FRENCH. Every other combination
                    // yields CANADA.
                    if (Locale(language, country) == Locale.CANADA_FRENCH) Locale.CANADA_FRENCH else Locale.CANADA
                }

                Store.ELDAZA_CO_UK -> Locale.UK
                Store.ELDAZA_DE -> Locale.GERMANY
                Store.ELDAZA_IE -> Locale(Language.ENGLISH.language,
                    CountryCode.IRELAND.countryCode)

                else -> Locale.US
            }
        }
    }
}
