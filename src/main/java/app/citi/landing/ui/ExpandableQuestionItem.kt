/*
 * Builds the view model for one FAQ entry. The question and answer texts pass through
 * DisclosureTextBuilder, and a row click is forwarded to the interactions with the FaqItem. The
 * item's isSelected flag decides whether the answer is visible and which arrow icon is shown. Both
 * values are read at construction and again on each notifyChange, so a caller toggles isSelected
 * and then calls notifyChange to refresh bound views.
 */
package app.citi.landing.ui

import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.view.View
import app.android.creditcard.R
import d.a.a.a.c.model.FaqItem
import d.a.a.a.c.span.SpanFormatter
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.TextStyle as TextSize
import app.design.token.FontStyle as TextWeight
import app.design.token.TextColor.FontColor.DefaultLabelFontColor as FontColorDefaultLabel
import app.databinding26.base.BaseViewModel
import com.eldaza.component.foundational.text.TextComponent.TextViewModel

class ExpandableQuestionItem(dataModel: FaqItem, spanHelper: SpanFormatter, interactions: ExpandableInteractions) : BaseViewModel<FaqItem>(dataModel) {

  interface ExpandableInteractions : DisclosureTextBuilder.Interactions {

    fun onItemClicked(faqItem : FaqItem)
  }

  init {
    // Initializers run in textual order, so this reset happens before both the question and answer
    // components are created.
    TextComponentFactory.reset()
  }

  val question: TextViewModel = TextComponentFactory.createTextComponent(SpacedTextStyle(FontAttributes(FontColorDefaultLabel, TextSize.Size1000, TextWeight.Bold))).apply {
    // The same span helper and interactions are handed to the answer's builder, so both texts
    // format disclosures alike.
    text = DisclosureTextBuilder(dataModel.faqQuestion, spanHelper, interactions).messageText
  }

  val clickListener : View.OnClickListener = View.OnClickListener { interactions.onItemClicked(dataModel) }

  /**
   * The shared LinkMovementMethod lets clickable spans in the bound text respond to taps.
   */
  val movementMethod: MovementMethod = LinkMovementMethod.getInstance()

  val answer: TextViewModel = TextComponentFactory.createTextComponent(SpacedTextStyle(FontAttributes(FontColorDefaultLabel, TextSize.Size1000, TextWeight.Regular))).apply {
    text = DisclosureTextBuilder(dataModel.faqAnswer, spanHelper, interactions).messageText
  }

  /**
   * The private setter means only notifyChange changes this after construction: VISIBLE when
   * selected, otherwise GONE.
   */
  var answerVisibility: Int = if (requireDataModel().isSelected) View.VISIBLE else View.GONE
    private set

  /**
   * An up arrow when selected, a down arrow otherwise, always matching answerVisibility.
   */
  var dropdownDrawable: Int = if (requireDataModel().isSelected) R.drawable.credit_card_ic_arrow_drop_up_black_24dp else R.drawable.credit_card_ic_arrow_drop_down_black_24dp
    private set

  override fun notifyChange() {
    // Both values are recomputed before super.notifyChange, so observers notified by the base
    // class read the new state rather than the previous one.
    answerVisibility = if (requireDataModel().isSelected) View.VISIBLE else View.GONE
    dropdownDrawable = if (requireDataModel().isSelected) R.drawable.credit_card_ic_arrow_drop_up_black_24dp else R.drawable.credit_card_ic_arrow_drop_down_black_24dp
    super.notifyChange()
  }
}
