/*
 * Normalizes the sku of incoming add-to-cart arguments and wraps the result in a builder that
 * makes interstitial fragments through an injected creator. createBuilder builds the caller's
 * arguments once and copies their fields onto a fresh builder keyed by the base sku. It returns a
 * FragmentBuilder that owns that builder.
 */
package app.pdp

import app.cart.dialog.EldazaBaseFragment
import app.lists.rename.logWarning
import logging.frontend.LogFrameworkStarter

class InterstitialFragmentFactoryImpl(private val creator: InterstitialFragmentCreator) : InterstitialFragmentFactory {
    override fun createBuilder(builder: AddToCartArgs.AddToCartArgsBuilder): InterstitialFragmentFactory.Builder {
        val data = builder.build()
        val sku = data.sku
        // Example: "ABC12_3" gives "ABC12", "ABC12" stays as is, and "_3" gives an empty string; a
        // null or empty sku is logged and replaced by "invalidSku".
        val baseSku = if (sku != null && sku.isNotEmpty()) {
            // Keep only the part of the sku before the first "_"
            if (sku.contains("_")) {
                sku.split("_").toTypedArray()[0]
            } else {
                sku
            }
        } else {
            LogFrameworkStarter.logWarning(TAG, "Null sku passed to Builder.")
            "invalidSku"
        }

        // Only the fields set below are carried over; any other field keeps the new builder's
        // initial value.
        val newBuilder = AddToCartArgs.AddToCartArgsBuilder(baseSku)
        newBuilder.apply {
            setAddToCartNow(data.isAddToCartNow)
            setEventId(data.eventId)
            setTransitionName(data.transitionName)
            setInfo(data.info)
            setFocusOnTiles(data.isFocusOnTiles)
            setFromRegistryChecklist(data.isFromRegistryChecklist)
            setOpenBox(data.isOpenBox)
            setRegistryId(data.registryId)
            setSelectedOptions(data.selectedOptions)
        }

        return FragmentBuilder(newBuilder, creator)
    }

    class FragmentBuilder(private val builder: AddToCartArgs.AddToCartArgsBuilder,
                          private val creator: InterstitialFragmentCreator) : InterstitialFragmentFactory.Builder {

        override fun setSelection(info: AddToCartArgs.BasicProductInfo?,
                                  transitionName: String?): InterstitialFragmentFactory.Builder {
            // Mutates the shared builder, so every later newInstance call sees this info and
            // transitionName, nulls included.
            builder.setInfo(info)
            builder.setTransitionName(transitionName)
            return this
        }

        override fun newInstance(): EldazaBaseFragment {
            // Builds fresh arguments from the builder's current state on each call.
            return creator.createFragment(builder.build())
        }
    }

    companion object {
        private val TAG = InterstitialFragmentFactory::class.java.simpleName
    }
}
