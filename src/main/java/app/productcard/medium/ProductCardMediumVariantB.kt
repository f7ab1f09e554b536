package app.productcard.medium

import android.view.View
import app.design.token.TextColor

/** Represents the state where special promo tile is visible. */
class ProductCardMediumVariantB :
    ProductCardMediumState(
        View.VISIBLE,
        View.GONE,
        View.VISIBLE,
        View.GONE,
        null,
        TextColor.FontColor.DefaultLabelFontColor,
        View.GONE
    )
