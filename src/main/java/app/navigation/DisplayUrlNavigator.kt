/*
 * Opens a URL in a modal DisplayUrlFragment that keeps its content after a load error, and pushes
 * that fragment onto the caller's fragment manager.
 */
package app.navigation

import app.cart.dialog.EldazaFragmentManager
import app.displayurl.args.DisplayUrlArgs
import app.http.AuthTokenProvider
import app.locale.CsnIdRepository
import app.obneren.ObnerenShim
import com.eldaza.eldaza.displayurl.DisplayUrlFragment

class DisplayUrlNavigator(private val userAgentProvider: AuthTokenProvider, private val csnIdProvider: CsnIdRepository) : ObnerenShim {

    override fun showDisplayUrl(eldazaFragmentManager: EldazaFragmentManager, url: String, title: String) {
        val displayUrlArgs = DisplayUrlArgs(
                url = url,
                isModal = true,
                shouldKeepContentAfterError = true)

        // The login token and CSN id are read on every call, so each fragment gets the values
        // current at the moment it is created.
        val fragment = DisplayUrlFragment.createWithState(title, displayUrlArgs, userAgentProvider.getLoginToken(), csnIdProvider.getCsnId())
        eldazaFragmentManager.pushContent(fragment)
    }
}
