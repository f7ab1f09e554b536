/*
 * Small card height variant using the 3d view height dimension resource.
 */
package app.productcard.small

import app.ui.core.R

class ProductCardSmall3dViewHeight :
        ProductCardSmallHeightBase(R.dimen.components_common_product_card_small_3d_view_height)
