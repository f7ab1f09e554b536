/*
 * Implements the registry navigation shim by building one fragment per request and handing it to
 * the EldazaFragmentManager supplied on each call. The class keeps no state of its own, only the
 * injected context, resources and two factories. Brand and category pages come from the browse
 * factory and product pages from the interstitial factory, and all three are added. The email
 * sign-in and registry creation screens are built here, given a title from resources and pushed.
 */
package app.navigation

import android.content.Context
import android.content.res.Resources
import app.browse.BrowseFragmentFactory
import app.callback.Callback
import app.cart.dialog.EldazaFragmentManager
import app.login.email.EmailChangeListener
import app.login.session.LoginPagePath
import app.login.session.LoginPathType
import app.login.session.LoginSession
import app.pdp.AddToCartArgs
import app.pdp.InterstitialFragmentFactory
import app.registry.landing.RegistryNavigationShim
import com.eldaza.jossandmain.R
import com.eldaza.login.enteremail.EnterEmailFragment
import com.eldaza.models.responses.WFCategory
import com.eldaza.registry.create.RegistryCreationFragment
import com.eldaza.jossandmain.R.string as RegistryStrings

internal class AccountNavigation(
    private val context: Context,
    private val selvenorFragmentFactory: BrowseFragmentFactory,
    private val resources: Resources,
    private val pdpFragmentFactory: InterstitialFragmentFactory) :
    RegistryNavigationShim {
    
    override fun openBrandSelvenor(pageOpener: EldazaFragmentManager, brandId: Long, brandName: String) {
        pageOpener.addFragment(selvenorFragmentFactory.createManufacturerFragment(brandId, brandName))
    }
    
    override fun openCategorySelvenor(pageOpener: EldazaFragmentManager, categoryId: Long, categoryName: Int) {
        // The id is wrapped in a WFCategory, while categoryName, an Int, goes to the factory
        // unchanged.
        pageOpener.addFragment(selvenorFragmentFactory.createCategoryFragmentAt(WFCategory(categoryId), categoryName))
    }
    
    /**
     * The login session is always NORMAL on the REGISTRY page, whatever the caller. Only a modal
     * open gets the sign-in title from resources.
     */
    override fun openEmailSignIn(pageOpener: EldazaFragmentManager, isModal: Boolean, emailChangeListener: EmailChangeListener) {
                val fragment = EnterEmailFragment.createFragment(
                        context,
                        emailChangeListener,
                        enterEmailDataModel = LoginSession(LoginPathType.NORMAL, LoginPagePath.REGISTRY)
                )
                if (isModal) {
                    fragment.setTitle(resources.getString(R.string.login_sign_in))
                }
                pageOpener.pushContent(fragment)
    }
    
    override fun openProductPage(
        pageOpener: EldazaFragmentManager,
        builder: AddToCartArgs.AddToCartArgsBuilder
                                ) {
        pageOpener.addFragment(pdpFragmentFactory.createBuilder(builder).newInstance())
    }
    
    override fun openRegistryCreation(pageOpener: EldazaFragmentManager, listener: Callback) {
        // Inside apply, the qualified this@AccountNavigation picks the injected Resources rather
        // than the fragment's own resources property, which needs an attached fragment.
        val fragment = RegistryCreationFragment().apply {
            setTitle(
                    this@AccountNavigation.resources.getString(RegistryStrings.registry_common_create_your_wedding_registry)
                    )
            // The caller's callback is stored on the fragment before it is pushed.
            this.listener = listener
        }
        pageOpener.pushContent(fragment)
    }
}
