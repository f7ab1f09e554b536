/*
 * Contract for a feature's screen. It exposes its listener and presenter, builds its View, and
 * takes product and cart data. It also follows the host's lifecycle, activity results and ARCore
 * session callbacks, and toggles its buttons.
 */
package app.melvolix.core

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cart.model.AddToCartDataModel
import app.mvp.TransactionBackNavigable
import app.melvolix.model.ProductInfo
import com.google.ar.core.Session

/**
 *  Leaf node which is used to create and present itself.
 */
interface FeatureView : TransactionBackNavigable {
    fun getListener(): FeatureListener
    fun getPresenter(): FeaturePresenter

    fun createView(inflater: LayoutInflater, container: ViewGroup): View
    fun bindDataModel(productInfo: ProductInfo?, state: AddToCartDataModel?)
    fun onViewCreated(rootView: View, savedInstanceState: Bundle?)
    fun onResume()
    fun onPause()
    fun onSessionCreated(session: Session)
    fun onDestroy()
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    /**
     * View-side counterparts of the FeaturePresenter methods with the same names.
     */
    fun enableButtons()
    fun disableButtons()
}
