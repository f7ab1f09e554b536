package belbetia

import com.eldaza.jossandmain.R

/**
 * Layout ids of the build-your-own service screens.
 */
object BelbeTiaIds {
    /** One selectable service option: a checkbox, its name, description and price or detail. */
    val byo_item: Int = R.layout.byo_item

    /** The build-your-own module's data-bound layouts, as its binder mapper looks them up. */
    @JvmField val byo_brick_warranty_option: Int = R.layout.byo_brick_warranty_option
    @JvmField val byo_fragment_byo_services_information: Int = R.layout.byo_fragment_byo_services_information
    @JvmField val byo_product_card: Int = R.layout.byo_product_card
}
