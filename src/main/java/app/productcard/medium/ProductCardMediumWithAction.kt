package app.productcard.medium

import android.view.View
import app.design.token.TextColor
import com.eldaza.component.foundational.actiontext.ActionTextComponent

/** Represents the state where the secondary action is shown. */
class ProductCardMediumWithAction(
    secondaryActionViewModel: ActionTextComponent.ActionTextViewModel
) :
    ProductCardMediumState(
        View.GONE,
        View.VISIBLE,
        View.GONE,
        View.VISIBLE,
        secondaryActionViewModel,
        TextColor.FontColor.DefaultLabelFontColor,
        View.GONE
    )
