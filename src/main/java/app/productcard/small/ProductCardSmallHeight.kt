/*
 * Small card height variant using the standard small card dimension resource.
 */
package app.productcard.small

import app.ui.core.R

class ProductCardSmallHeight :
        ProductCardSmallHeightBase(R.dimen.components_common_product_card_small_height)
