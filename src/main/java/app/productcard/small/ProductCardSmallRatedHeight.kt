/*
 * Small card height variant using the rated card height dimension resource.
 */
package app.productcard.small

import app.ui.core.R

class ProductCardSmallRatedHeight :
        ProductCardSmallHeightBase(R.dimen.components_common_product_card_small_rated_height)
