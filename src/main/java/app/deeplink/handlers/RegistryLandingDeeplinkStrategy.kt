/*
 * Opens the registry landing screen in deactivate mode with a confirmation dialog. The dialog's
 * title, text and button label come from the link's query string. canHandle builds a
 * RegistryLandingFragment with LandingArgs, attaches a ModalSheetFragment built from those
 * parameters, and passes the fragment to router.showResult inside a ChangeFragmentDestination.
 */
package app.deeplink.handlers

import app.deeplink2.BaseRouterHolder
import app.deeplink2.ChangeFragmentDestination
import app.deeplink2.DeepLinkInput as DeeplinkInput
import app.deeplink2.DeeplinkView
import app.modal.sheet.ModalSheetFragment
import app.registry.landing.model.LandingArgs
import app.locale.UrlParser
import com.eldaza.registry.landing.RegistryLandingFragment

class RegistryLandingDeeplinkStrategy(
    router: DeeplinkView
) : BaseRouterHolder(router) {

    override fun canHandle(deeplinkInput: DeeplinkInput): Boolean {
        val params = UrlParser.getQueryParams(deeplinkInput.currentUrl)

        router.showResult(
                ChangeFragmentDestination(
                        RegistryLandingFragment().apply {
                            // apply is inline, so each return false below leaves canHandle itself
                            // before router.showResult runs, and the half-built fragment is
                            // dropped.
                            initialState = LandingArgs(
                                    RegistryLandingFragment.LaunchRoutingStrategy.DEACTIVATE,
                                    "",
                                    0
                            )
                            // Links must carry "title", "text" and "okText"; a link missing one
                            // is rejected before anything is shown.
                            deactivateDialog = ModalSheetFragment.newInstance(
                                    params["title"] ?: return false,
                                    params["text"] ?: return false,
                                    params["okText"] ?: return false,
                                    false)
                        },
                        deeplinkInput,
                        null))

        // Claims the link once the dialog texts are present.
        return true
    }
}
