/*
 * Builds a spinner that installs its own PlaceholderAdapter, whose list can begin with a
 * placeholder entry. updateEntries rebuilds the list with the stored placeholder first.
 * setPlaceholder only stores the value, so it must be called before updateEntries to take effect.
 * In the popup, the placeholder row is drawn in a muted colour and cannot be selected.
 */
package com.eldaza.component.common.dropdown

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import app.ui.components.extensions.resolveColor
import app.productcard.LayoutResources
import app.design.token.TextColor as Color

public class SpinnerWithAdapter : AppCompatSpinner {

  // Mode -1 leaves the choice between dialog and dropdown to the theme.
  public constructor(
    context: Context,
    attrs: AttributeSet?
  ) : super(context, attrs, 0, -1, null) {
    setAdapter(PlaceholderAdapter())
  }

  /**
   * The safe cast returns null if an adapter of another type has been set.
   */
  override fun getAdapter(): PlaceholderAdapter? = super.getAdapter() as? PlaceholderAdapter

  public inner class PlaceholderAdapter :
    ArrayAdapter<CharSequence>(
      this@SpinnerWithAdapter.context,
      LayoutResources.components_common_input_dropdown_adapter_layout
    ) {
    private var placeholder: CharSequence? = null

    init {
      setDropDownViewResource(LayoutResources.components_common_input_dropdown_popup_item_layout)
    }

    public fun updateEntries(entries: List<CharSequence>) {
      // Auto-notify is turned off so that clear, add and addAll produce one notifyDataSetChanged
      // at the end instead of one per call.
      setNotifyOnChange(false)
      clear()
      placeholder?.let { add(it) }
      addAll(entries)
      notifyDataSetChanged()
    }

    public fun setPlaceholder(value: CharSequence?) {
      placeholder = value
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View? {
      return (super.getDropDownView(position, convertView, parent) as TextView).apply {
        // With placeholder "Select" and entries [A, B], row 0 is muted and rows 1 and 2 use the
        // primary colour; without a placeholder, every row uses the primary colour.
        val isPlaceholderItem = placeholder != null && position == 0
        val color = if (isPlaceholderItem) Color.FontColor.MutedLabelFontColor else
          Color.FontColor.PrimaryLabelFontColor
        val colorInt = color.resolveColor(this@PlaceholderAdapter.context)
        setTextColor(colorInt.colorValue)
      }
    }

    /**
     * Returning false for the placeholder row keeps it from being picked in the popup.
     */
    override fun isEnabled(position: Int): Boolean = !(placeholder != null && position == 0)
  }

  public companion object
}
