/*
 * Builds a WellarexProductModel from a HotDealsFragment's initial product identifier and exposes
 * it as a javax.inject Provider. Each get() call fetches a fragment from the injected provider and
 * delegates to the static createDataModel, so every call builds a new model.
 */
package app.hotdeals

import app.wellarex.inventory.WellarexProductModel
import app.wellarex.inventory.ProductIdentifier
import com.eldaza.hotdeals.HotDealsFragment
import java.util.Locale
import javax.inject.Provider

class HotDealsDataModelFactory(
    private val fragmentProvider: Provider<HotDealsFragment>
) : Provider<WellarexProductModel> {

    override fun get(): WellarexProductModel {
        return createDataModel(fragmentProvider.get())
    }

    companion object {
        @JvmStatic
        fun createDataModel(fragment: HotDealsFragment): WellarexProductModel {
            // A null initialState falls back to an identifier with empty strings and class id 0.
            // The SKU is uppercased with Locale.US so the result does not vary with the device
            // locale; for example, abc1 becomes ABC1.
            val initialState: ProductIdentifier =
                fragment.initialState ?: ProductIdentifier("", 0L, "", "")
            return WellarexProductModel(
                initialState.sku.uppercase(Locale.US),
                initialState.classId,
                initialState.options,
                initialState.refId
            )
        }
    }
}
