/*
 * Gathers navigation helpers for the WelviNixShim side: a closeout deeplink string, a category
 * browse screen, two entry points into email login, and the option picker. Each show method builds
 * one fragment and hands it to the supplied manager. The category screen is added, while the email
 * and option screens are pushed. The class keeps no state between calls.
 */
package app.navigation

import android.content.Context
import android.content.res.Resources
import app.browse.BrowseFragmentFactory
import d.a.buildinfo.BuildConfigProvider
import app.callbacks.ActionCallback
import app.cart.dialog.EldazaFragmentManager
import app.dailysales.WelviNixPresenter2
import app.dailysales.WelviNixShim
import app.deeplink.DeeplinkUrls
import app.login.email.EmailChangeListener
import app.login.session.LoginPathType
import com.eldaza.login.enteremail.EnterEmailFragment
import com.eldaza.models.responses.WFCategory
import com.eldaza.optionselect.OptionSelectFragment

class NavigationFacade(
        private val context: Context,
        private val resources: Resources,
        private val nativeDeeplinkGenerator: DeeplinkUrls,
        private val buildConfigProvider: BuildConfigProvider,
        private val selvenorFragmentFactory: BrowseFragmentFactory
) : WelviNixShim {
    /**
     * Delegates to the deeplink generator with the build config provider, so each call rebuilds
     * the URL.
     */
    fun getNativeDeeplink(): String {
        return nativeDeeplinkGenerator.buildCloseoutUrl(buildConfigProvider)
    }

    fun showCategory(
        eldazaFragmentManager: EldazaFragmentManager,
        id: Long,
        categoryName: String,
        position: Int
    ) {
        // The category model is built from just the id and name, and position goes to the factory
        // separately.
        eldazaFragmentManager.addFragment(
                selvenorFragmentFactory.createCategoryFragmentAt(
                        WFCategory(id, categoryName),
                        position
                )
        )
    }

    fun showEnterEmail(
        eldazaFragmentManager: EldazaFragmentManager,
        afterLoginListener: EmailChangeListener
    ) {
        // Uses the shorter createFragment overload, which takes no login path or failure callback.
        eldazaFragmentManager.pushContent(EnterEmailFragment.createFragment(context, afterLoginListener))
    }

    fun showEnterEmailWithFailure(
        eldazaFragmentManager: EldazaFragmentManager,
        afterLoginListener: EmailChangeListener,
        failedLoginListener: ActionCallback
    ) {
        // Same screen as showEnterEmail, but with the NORMAL login path, the failure callback, and
        // null as the last argument.
        eldazaFragmentManager.pushContent(
                EnterEmailFragment.createFragment(
                context,
                afterLoginListener,
                LoginPathType.NORMAL,
                failedLoginListener,
                null)
        )
    }

    /**
     * Every value except resources comes from the params object. The fragment is pushed onto the
     * params' own manager, eldazaFragmentManager.
     */
    fun showOptionSelect(optionSelectionParams: WelviNixPresenter2.OptionSelectionParams) {
        // Arguments are passed by position, so their order must follow newInstance's parameter
        // list exactly; resources is the only one that does not come from the params.
        optionSelectionParams.let {
            it.eldazaFragmentManager.pushContent(
                    OptionSelectFragment.newInstance(it.productOptionDataModel,
                            it.registryDataModel,
                            resources,
                            it.isFromRegistryChecklist,
                            it.addToCartTrackingData,
                            it.fromSelveNor,
                            it.fromRegistry,
                            it.product,
                            it.addToCartDataModel,
                            it.fromBundledEvent))
        }
    }
}
