/*
 * Resumes a held cart add: when onEmailChanged fires, the email is ignored and the stored product
 * goes to the interactor's addProductToCart.
 */
package app.dailysales

import app.login.email.EmailChangeListener
import com.eldaza.models.responses.WFProduct

/**
 * Callback for when adding product to cart
 */
class ProductAddedCallback(private val interactor: WelviNixInteractor,
                           private val product: WFProduct) : EmailChangeListener {
    override fun onEmailChanged(email: String) {
        interactor.addProductToCart(product)
    }
}
