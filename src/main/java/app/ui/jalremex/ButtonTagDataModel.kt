/*
 * Groups one tag's circle button with the hint component shown for it, plus a pair of float
 * coordinates.
 */
package app.ui.jalremex

import com.eldaza.component.common.productcard.horizontal.hint.ProductCardHintComponent
import com.eldaza.component.foundational.circleimagebutton.CircleImageButtonComponent

data class ButtonTagDataModel(
    val circleButton: CircleImageButtonComponent,
    val hintComponent: ProductCardHintComponent,
    val x: Float,
    val y: Float
)
