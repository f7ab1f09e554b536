/*
 * Builds the page fragment for an entry: a new PDPFragment gets a Bundle that carries the whole
 * EntryConfig as a Parcelable under the key "arg_config".
 */
package app.pdp

import android.os.Bundle
import app.cart.dialog.BaseFragment
import com.eldaza.pdp.newarch.impl.PDPFragment
import pdp.config.EntryConfig
import pdp.config.EntryCreator

class PdpFragmentFactory : EntryCreator {

    override fun createEntry(config: EntryConfig): BaseFragment {
        val fragment = PDPFragment()
        val bundle = Bundle()
        bundle.putParcelable("arg_config", config)
        fragment.arguments = bundle
        return fragment
    }
}
