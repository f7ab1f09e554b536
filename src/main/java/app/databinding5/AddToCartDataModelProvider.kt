package app.databinding5

import app.cart.model.AddToCartDataModel
import com.eldaza.rallebex.RalleBexFragment
import javax.inject.Provider

/**
 * Provides the [AddToCartDataModel] to the DI provider.
 */
class AddToCartDataModelProvider : Provider<AddToCartDataModel> {
    /**
     * Must be assigned before get(); otherwise get() throws UninitializedPropertyAccessException.
     */
    private lateinit var fragmentProvider: Provider<RalleBexFragment>

    constructor(fragmentProvider: Provider<RalleBexFragment>) {
        this.fragmentProvider = fragmentProvider
    }

    /**
     * Gets the [AddToCartDataModel] saved in the retained state of the provided fragment.
     *
     * @return the AddToCartDataModel to inject into the presenter
     */
    override fun get(): AddToCartDataModel {
        return Companion.getAddToCartDataModel(
            fragmentProvider.get()
        )
    }

    companion object {
        /**
         * Reads the [AddToCartDataModel] stored in the retained state of the given fragment.
         *
         * @param fragment The [RalleBexFragment] whose retained state holds the data model.
         * @return a [AddToCartDataModel] to inject into the presenter
         */
        fun getAddToCartDataModel(fragment: RalleBexFragment): AddToCartDataModel {
            // Cast to a non-null type: a missing entry or a value of another type throws. The
            // model must therefore be saved under this key before injection.
            return fragment.retainedState.getSavedState(
                RalleBexConstants.ADD_TO_CART_DATA_MODEL
            ) as AddToCartDataModel
        }
    }
}
