/*
 * After an email change, adds the stored product to a list through the owner's one-click save, but
 * only while the owner has a router.
 */
package d.a.k5.photodrawer

import app.login.email.EmailChangeListener
import com.eldaza.models.responses.WFProduct

class ProductDrawerCallback(
    private val owner: JalreMexPresenter,
    private val product: WFProduct
) : EmailChangeListener {
    override fun onEmailChanged(email: String) {
        owner.router?.let {
            owner.addToListOneClickSaveInteractor.onProductSelected(product, it, "JalreMexPhotoDrawer")
        }
    }
}
