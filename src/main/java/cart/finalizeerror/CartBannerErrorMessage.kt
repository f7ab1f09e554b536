/*
 * Builds the cart banner text for a cart finalize error by choosing a string resource from the
 * error type in the model given to the constructor. That same model is also handed to
 * BaseViewModel.
 */
package cart.finalizeerror

import android.content.Context
import android.content.res.Resources
import app.shop.cart.R
import app.databinding26.base.BaseViewModel

open class CartBannerErrorMessage(
    private val cartBannerHeaderErrorDataModel: CartFinalizeErrorDataModel,
    private val resources: Resources,
) : BaseViewModel<CartFinalizeErrorDataModel>(cartBannerHeaderErrorDataModel) {

    /**
     * Each branch returns a string. Error types with no branch of their own fall to else and get
     * the default place-order message.
     */
    open fun resolveErrorMessage(context: Context): String = when (cartBannerHeaderErrorDataModel.cartFinalizeErrorType) {
        CartFinalizeErrorType.THREE_D_S_FAILED -> {
            // The header and body strings are loaded first, then passed as the two format
            // arguments of the combined 3DS message. The header@ label lets the inner block reach
            // the outer receiver, since plain this there is the body text.
            resources.getString(
                R.string.cart_finalize_bottom_sheet_error_3ds_header_text,
            ).run header@{
                resources.getString(
                    R.string.cart_finalize_bottom_sheet_error_3ds_body_text,
                ).run {
                    resources.getString(
                        R.string.cart_3ds_challenge_failed,
                        this@header,
                        this,
                    )
                }
            }
        }
        // The model's message is the single format argument of the out-of-stock string.
        CartFinalizeErrorType.SINGLE_OUT_OF_STOCK_PRODUCT -> {
            resources.getString(
                R.string.single_product_out_of_stock_message,
                cartBannerHeaderErrorDataModel.message,
            )
        }
        CartFinalizeErrorType.MULTIPLE_OUT_OF_STOCK_PRODUCTS -> {
            resources.getString(
                R.string.multiple_products_out_of_stock_message,
            )
        }
        CartFinalizeErrorType.TRIED_AND_TRUE_ABOVE_QUOTA,
        CartFinalizeErrorType.TRIED_AND_TRUE_LOW_STOCK,
        CartFinalizeErrorType.TRIED_AND_TRUE_LOW_CUSTOMER_QUOTA,
        CartFinalizeErrorType.TRIED_AND_TRUE_OUT_OF_STOCK,
        CartFinalizeErrorType.ELDAZA_FINANCING_BASKET_RESTRICTION,
        -> {
            // Uses the model's message when present and the default message when it is null.
            dataModel.message ?: resources.getString(R.string.cart_place_order_default_error_message)
        }
        else -> {
            resources.getString(R.string.cart_place_order_default_error_message)
        }
    }
}
