/*
 * Creates a PDPInterstitialFragment whose arguments bundle holds the add-to-cart data as a
 * Serializable under "arg_fragment_data", the key the fragment reads.
 */
package app.pdp

import android.os.Bundle
import app.cart.dialog.EldazaBaseFragment
import com.eldaza.pdp.interstitial.impl.PDPInterstitialFragment

class PdpInterstitialFragmentCreator : InterstitialFragmentCreator {
    override fun createFragment(data: AddToCartArgs): EldazaBaseFragment {
        val fragment = PDPInterstitialFragment()
        val bundle = Bundle()
        bundle.putSerializable("arg_fragment_data", data)
        fragment.arguments = bundle
        return fragment
    }
}
