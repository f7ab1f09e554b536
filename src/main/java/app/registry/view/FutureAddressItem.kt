/*
 * Builds a list row model for a future registry address from display strings and a click listener.
 * Four text view models share the regular, size-1000 font style. They differ only in color, top
 * padding and text: the name and the shipping date use the default label color, and the place and
 * the shipping caption use the muted one.
 */
package app.registry.view

import android.view.View
import app.component.foundational.text.TextComponentFactory
import app.databinding26.base.BaseViewModel
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.Spacing.Spacing1500
import app.design.token.Spacing.Spacing3000
import app.design.token.TextColor.FontColor
import app.design.token.TextStyle
import app.textcomponent.style.SpacedTextStyle
import app.ui.model.NavigationRowDataModel
import com.eldaza.component.foundational.text.TextComponent.TextViewModel

class FutureAddressItem(
  name: String,
  address: String,
  shippingDate: String,
  giftShippingText: String,
  val clickListener: View.OnClickListener
) : BaseViewModel<NavigationRowDataModel>(NavigationRowDataModel()) {

  // The deprecated factory is fetched once before the texts are created.
  init {
    TextComponentFactory.deprecated
  }

  val futureAddressName: TextViewModel =
    TextComponentFactory.createTextComponent(
        SpacedTextStyle(
            FontAttributes(
                FontColor.DefaultLabelFontColor,
                TextStyle.Size1000,
                FontStyle.Regular
            )
        )
    ).apply {
      text = name
    }

  val futureAddressPlace: TextViewModel =
    TextComponentFactory.createTextComponent(
        SpacedTextStyle(
            FontAttributes(
                FontColor.MutedLabelFontColor,
                TextStyle.Size1000,
                FontStyle.Regular
            )
        )
    ).apply {
      // Only the place and the shipping date set a top padding, with different spacing tokens.
      paddingTopRes = Spacing1500.value
      text = address
    }

  val shippingDateStaticText: TextViewModel =
    TextComponentFactory.createTextComponent(
        SpacedTextStyle(
            FontAttributes(
                FontColor.MutedLabelFontColor,
                TextStyle.Size1000,
                FontStyle.Regular
            )
        )
    ).apply {
      text = giftShippingText
    }

  /**
   * Inside apply, shippingDate on the text line refers to the constructor's String parameter, not
   * this property, which is still being initialized.
   */
  val shippingDate = TextComponentFactory.createTextComponent(
      SpacedTextStyle(
          FontAttributes(
              FontColor.DefaultLabelFontColor,
              TextStyle.Size1000,
              FontStyle.Regular
          )
      )
  ).apply {
    paddingTopRes = Spacing3000.value
    text = shippingDate
  }
}
