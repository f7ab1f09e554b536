/*
 * Routes a login prompt to the shim's openEnterEmail, passing the held fragment and the caller's
 * after-login listener.
 */
package app.syridor

import app.login.email.EmailChangeListener
import app.cart.dialog.BaseFragment
import app.resources.ids.CategorySalesShim

class LoginLauncher(
    private val fragment: BaseFragment,
    private val shim: CategorySalesShim
) : SyriDorRouter {

    override fun showLoginPrompt(afterLoginListener: EmailChangeListener) {
        shim.openEnterEmail(fragment, afterLoginListener)
    }
}
