/*
 * Supplies the fixed country list and performs the country switch. loadCountries hands the list to
 * the bound interactor. changeCountry logs the customer out and, once that completes, wipes login
 * state, favorites, cookies and network cache. It then stores the new store in the locale manager
 * and asks the interactor to restart the app. bindView must run before either call.
 */
package app.changecountry

import android.content.Context
import android.content.SharedPreferences
import app.auth.CompletionCallback
import app.auth.CustomerInteractor
import app.auth.LoginState
import app.auth.LoginStateProvider
import app.cookie.CookieStore
import app.locale.LocaleManager
import app.network.CacheProvider
import app.network.NetworkCache
import app.settings.language.model.LanguageItem
import app.ui.res.R
import io.reactivex.disposables.CompositeDisposable
import scribe.page.TrackablePage

class ChangeCountryRepositoryImpl constructor(
        private val localeManager: LocaleManager,
        private val customerInteractor: CustomerInteractor,
        private val context: Context,
        private val cookieStore: CookieStore,
        private val pageTracker: TrackablePage,
        private val loginStateProvider: LoginStateProvider,
        private val networkCache: CacheProvider): ChangeCountryRepository {

    /**
     * Set by bindView, which the interactor's constructor calls; reading it before then throws.
     */
    private lateinit var interactor: ChangeCountryInteractor
    private val compositeDisposable = CompositeDisposable()
    /**
     * Five entries, shown in this order; the presenter filters the last one, the IE store.
     */
    private val countries = listOf<LanguageItem>(
            LanguageItem(
                    R.string.changecountry_united_states,
                    LocaleManager.Store.ELDAZA_COM,
                    R.drawable.changecountry_us_flag,
            localeManager),
            LanguageItem(
                    R.string.changecountry_germany,
                    LocaleManager.Store.ELDAZA_DE,
                    R.drawable.changecountry_germany_flag,
                    localeManager),
            LanguageItem(
                    R.string.changecountry_united_kingdom,
                    LocaleManager.Store.ELDAZA_CO_UK,
                    R.drawable.changecountry_uk_flag,
                    localeManager),
            LanguageItem(
                    R.string.changecountry_canada,
                    LocaleManager.Store.ELDAZA_CA,
                    R.drawable.changecountry_canada_flag,
                    localeManager),
            LanguageItem(
                    R.string.changecountry_ireland,
                    LocaleManager.Store.ELDAZA_IE,
                    R.drawable.changecountry_ireland_flag,
                    localeManager))

    companion object {
        private val TAG = ChangeCountryRepositoryImpl::class.java.simpleName
    }

    fun clear() {
        compositeDisposable.clear()
    }

    fun loadCountries() {
        interactor.showCountries(countries)

    }

    fun changeCountry(country: LanguageItem) {
        // All clearing happens only in onComplete; if the logout never completes, the store stays
        // unchanged.
        customerInteractor.requestLogout(pageTracker.transactionId, object : CompletionCallback {
            override fun onComplete() {
                loginStateProvider.setLoginState(LoginState(false, false))
                clearFavorites()
                val cookieStore = cookieStore
                        .apply {
                            // Empties the cookie map in place and then persists the empty map.
                            if(cookiesMap.isEmpty()) cookiesMap
                            cookiesMap.clear()
                            saveCookies(cookiesMap)

                        }
                // Preferences are reset first, then automatic store choice is turned off and the
                // chosen store is set and saved.
                localeManager.apply {
                    resetPreferences()
                    this.disableAutoStore()
                    this.currentStore = country.store
                    this.saveCurrentStore()
                }

                (networkCache as NetworkCache).clear()
                // Restart is the last step, after every store, cookie and cache change above.
                interactor.restart()

            }
        })
    }


    override fun bindView(interactor: ChangeCountryInteractor) {
        this.interactor = interactor
    }
//region Helper Methods

private fun clearFavorites() {
    // Removes the key favorites_lists from the private preferences file of the same name; apply
    // updates memory at once and writes to disk asynchronously.
    val sharedPreferences: SharedPreferences = context.getSharedPreferences("favorites_lists", Context.MODE_PRIVATE)
    sharedPreferences.edit().remove("favorites_lists").apply()
}
}
