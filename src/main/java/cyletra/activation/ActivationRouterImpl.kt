/*
 * Carries out activation navigation through the hosting fragment's manager and the injected
 * ValidationMarker.
 */
package cyletra.activation

import com.eldaza.cyletra.activation.CyletraAccountActivationFragment
import app.cyletra.ValidationMarker
import app.navigation.DisplayUrlNavigator2

class ActivationRouterImpl constructor(
    private val fragment: CyletraAccountActivationFragment,
    private val cyletraShim: ValidationMarker
) : ActivationRouter {

    /**
     * The injected ValidationMarker must also be a DisplayUrlNavigator2; otherwise this cast
     * throws ClassCastException.
     */
    override fun openLinkCard(linkCardUrl: String) {
        (cyletraShim as DisplayUrlNavigator2).openUrl(fragment.getEldazaFragmentManager(), linkCardUrl)
    }

    override fun openActivationPage(activationUrl: String) {
        // The activation URL is handed to the manager's setSubtitle.
        fragment.eldazaFragmentManager.setSubtitle(activationUrl)
    }

    override fun closeScreen() {
        fragment.eldazaFragmentManager?.popBackStack()
    }
}
