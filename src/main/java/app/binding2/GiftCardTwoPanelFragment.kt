/*
 * Shows the gift card style picker and the gift card form side by side, in the left and right
 * panels. Create it through newInstance, which builds both child fragments and hands the form's
 * styleSelectedListener to the style fragment, so a style choice reaches the form.
 * deliveryMethodSelectedListener sends a chosen method's gift card type back to the style
 * fragment.
 */
package app.binding2

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cart.dialog.EldazaBaseFragment
import com.eldaza.giftcard.style.GiftCardStyleFragment
import com.eldaza.giftcard.viper.GiftCardFragment
import giftcard.checkout.model.DeliveryMethodDataModel
import giftcard.deliverymethod.DeliveryMethodSelectedListener
import com.eldaza.jossandmain.R

class GiftCardTwoPanelFragment : EldazaBaseFragment() {
  companion object {
    fun newInstance(transactionId: String): GiftCardTwoPanelFragment {
      val fragment = GiftCardTwoPanelFragment()
      fragment.giftCardFragment = GiftCardFragment.newInstance()
      // The form has to exist before this call, because its styleSelectedListener is passed into
      // the style fragment.
      fragment.giftCardStyleFragment = GiftCardStyleFragment.createFragment(
          "",
          transactionId,
          0,
          null,
          fragment.giftCardFragment.styleSelectedListener
      )
      return fragment
    }
  }

  private lateinit var giftCardStyleFragment: GiftCardStyleFragment
  private lateinit var giftCardFragment: GiftCardFragment

  val deliveryMethodSelectedListener: DeliveryMethodSelectedListener = object: DeliveryMethodSelectedListener{
    override fun onDeliveryMethodSelected(deliveryMethodDataModel: DeliveryMethodDataModel?) {
      // Skips null models, and skips calls made before newInstance sets the style fragment, where
      // reading the lateinit would throw.
      if (this@GiftCardTwoPanelFragment::giftCardStyleFragment.isInitialized && deliveryMethodDataModel != null) {
        giftCardStyleFragment.updateStyleWhenDeliveryMethodSelected(deliveryMethodDataModel.giftCardType)
      }
    }
  }

  @SuppressLint("MissingSuperCall")
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val view = inflater.inflate(R.layout.giftcard_gift_card_two_panel_fragment, container, false)
    val transaction = childFragmentManager.beginTransaction()
    // Each child is added only when its panel is empty, so running onCreateView again does not add
    // a duplicate on top of a fragment the child manager already holds.
    if (childFragmentManager.findFragmentById(R.id.left_panel) as EldazaBaseFragment? == null) {
      transaction.add(R.id.left_panel, giftCardStyleFragment)
    }
    if (childFragmentManager.findFragmentById(R.id.right_panel) as EldazaBaseFragment? == null) {
      transaction.add(R.id.right_panel, giftCardFragment)
    }
    transaction.commit()
    return view
  }
}
