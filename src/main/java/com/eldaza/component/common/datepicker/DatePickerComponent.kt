/*
 * Provides a card view that inflates the date picker layout, plus a nested model that holds the
 * date, label, error text, error flag and click listener. The error flag drives three derived
 * getters: error visibility, indicator font colour and border colour. Flipping it changes all
 * three at once. Of the mutable fields, only the error flag calls notifyChange when set. Clicks
 * reach the view through onViewAction, which forwards to whatever listener is stored when it is
 * read.
 */
package com.eldaza.component.common.datepicker

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.ui.components.extensions.isAlwaysEnabled
import app.productcard.adapters.ComponentViewModel
import app.ui.common.attrs.ViewActionProvider
import app.click.listener.ComponentCardView
import app.productcard.LayoutResources
import app.datepicker2.DatePickerModelBase
import app.datepicker2.LambdaClickListener
import app.datepicker2.NoOpClickListener
import app.design.token.ErrorLabelFontColor
import app.design.token.TextColor as Color
public open class DatePickerComponent : ComponentCardView {

  public constructor(
    context: Context,
    attrs: AttributeSet?
  ) : super(context, attrs, 0)

  override val layoutId: Int get() = LayoutResources.components_common_date_picker

  public open class DatePickerModel(private val variation: DatePickerModelBase) :
      ComponentViewModel(),
      ViewActionProvider {

    public open var date: String = ""

    public open var isInErrorMode: Boolean = false
      set(value) {
        if (field != value) {
          field = value
          notifyChange()
        }
      }

    public open var onClickListener: View.OnClickListener = NoOpClickListener.INSTANCE

    /**
     * When isInErrorMode is true this returns View.VISIBLE, otherwise View.GONE, so a hidden error
     * label takes no layout space.
     */
    public open fun getErrorVisibility(): Int = if (isInErrorMode) View.VISIBLE else View.GONE

    public open fun getIndicatorState(): Color.FontColor =
        if (isInErrorMode) ErrorLabelFontColor else Color.FontColor.MutedLabelFontColor

    public open fun getBorderState(): Color =
        if (isInErrorMode) Color.ErrorColor else Color.InkShadeColor

    public open var error: String = ""

    public open var label: String = ""

    /**
     * Wraps the lambda and replaces any listener set earlier; the lambda receives the clicked
     * View.
     */
    public open fun setOnClickAction(action: (View) -> Unit) {
      onClickListener = LambdaClickListener(action)
    }

    /**
     * Whatever isAlwaysEnabled does with the model, this getter returns true for every instance.
     */
    override val isEnabled: Boolean get() {
      isAlwaysEnabled(this)
      return true
    }

    /**
     * The bound reference is created on each read, so it targets the listener held at that moment;
     * replacing onClickListener later affects only later reads.
     */
    override val onViewAction: (View) -> Unit get() = onClickListener::onClick

    /**
     * The click listener and the variation are not compared, so models that differ only in click
     * behaviour are equal.
     */
    override fun equals(other: Any?): Boolean {
      return other is DatePickerModel &&
          label == other.label &&
          isInErrorMode == other.isInErrorMode &&
          date == other.date &&
          getBorderState() == other.getBorderState() &&
          error == other.error &&
          getIndicatorState() == other.getIndicatorState() &&
          getErrorVisibility() == other.getErrorVisibility()
    }

    /**
     * Mixes the same values that equals compares, so equal models produce equal hashes.
     */
    override fun hashCode(): Int {
      var result = 31
      result = combineHash(result, label)
      result = combineHash(result, date)
      result = combineHash(result, isInErrorMode)
      result = combineHash(result, getBorderState())
      result = combineHash(result, error)
      result = combineHash(result, getIndicatorState())
      result = combineHash(result, getErrorVisibility())
      return result
    }
  }
}
