/*
 * Sealed base for medium card states that fixes each sub-view's visibility, the optional secondary
 * action model and the sale price color at construction.
 */
package app.productcard.medium

import app.design.token.TextColor
import com.eldaza.component.foundational.actiontext.ActionTextComponent

sealed class ProductCardMediumState(
    val tileVisibility: Int,
    val reviewStarsVisibility: Int,
    val specialPromoTextVisibility: Int,
    val favoriteButtonVisibility: Int,
    val secondaryActionViewModel: ActionTextComponent.ActionTextViewModel?,
    val salePriceTextColor: TextColor.FontColor,
    val sponsoredLabelVisibility: Int
)
