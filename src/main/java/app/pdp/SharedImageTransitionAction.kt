/*
 * A function object that, when invoked, gives the interstitial factory the product selection and
 * sharedView's transition name, builds a new fragment from it, and shows that fragment through the
 * manager. It passes the shared view and the router's scribe tracker along with the fragment.
 */
package app.pdp

import app.cart.dialog.EldazaFragmentManager
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView

internal class SharedImageTransitionAction(
    private val manager: EldazaFragmentManager,
    private val factory: InterstitialFragmentFactory.Builder,
    private val basicInfo: AddToCartArgs.BasicProductInfo,
    private val sharedView: WFSimpleDraweeView?,
    private val router: PdpRouter
) : (WFSimpleDraweeView) -> Unit {

    override fun invoke(it: WFSimpleDraweeView) {
        manager.showContent(
            factory
                .setSelection(basicInfo, sharedView!!.transitionName)
                .newInstance(),
            sharedView,
            PdpRouter.getScribeTracker(router)
        )
    }
}
