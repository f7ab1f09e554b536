package app.productcard.medium

import android.view.View
import app.design.token.TextColor

/** Represents the state where special promo tile is hidden. */
class ProductCardMediumVariantA :
    ProductCardMediumState(
        View.GONE,
        View.VISIBLE,
        View.GONE,
        View.VISIBLE,
        null,
        TextColor.FontColor.DefaultLabelFontColor,
        View.GONE
    )
