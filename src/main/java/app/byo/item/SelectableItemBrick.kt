/*
 * Shows one selectable service option as a row with a checkbox, a name, an optional description
 * and an optional price or detail text. The view holder finds these views once and gives each text
 * component its style, so bindViewHolder only copies the item's current state onto them. While
 * binding, the check listener is removed before the checkbox is synced and attached again
 * afterwards. The brick then registers for the item's change events, and each event calls
 * refresh().
 */
package app.byo.item

import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import app.databinding26.base.BaseViewModel
import app.databinding26.brick.Brick
import app.databinding26.config.BrickConfig
import app.databinding26.holder.BrickViewHolder
import app.databinding26.padding.BrickValue
import belbetia.BelbeTiaIds
import app.productcard.ViewIds
import byo.service.option.ServiceOptionItem
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.Spacing
import app.design.token.TextStyle
import app.design.token.TextColor.FontColor.DefaultLabelFontColor
import com.eldaza.component.foundational.text.TextComponent

internal class SelectableItemBrick(
    private val viewModel: ServiceOptionItem,
    brickPadding: BrickValue
) : Brick(BrickConfig(), brickPadding) {

    override fun getLayoutId(): Int {
        return BelbeTiaIds.byo_item
    }

    override fun createViewHolder(itemView: View): BrickViewHolder {
        return CheckableItemViewHolder(itemView)
    }

    override fun bindViewHolder(holder: BrickViewHolder) {
        with(holder as CheckableItemViewHolder) {
            // Removing the listener first stops the sync below from reporting the model's own
            // state back through the listener as if the user had clicked.
            checkbox.setOnCheckedChangeListener(null)
            // The checkbox is written only when it differs from the model; a checkbox that already
            // matches is left alone.
            if (checkbox.isChecked != viewModel.dataModel.selected)
                checkbox.isChecked = viewModel.dataModel.selected
            // An exclusive item that is already checked cannot be unchecked by a click
            checkbox.isClickable =
                if (viewModel.dataModel.exclusive)
                    !checkbox.isChecked
                else viewModel.clickable
            // Enabled state comes straight from the item, independent of the clickable rule above.
            checkbox.isEnabled = viewModel.enabled
            // The check listener is handed this checkbox when it fires, so it can read the tag set
            // here.
            checkbox.tag = viewModel.tag
            checkbox.setOnCheckedChangeListener(viewModel.onCheckChangedListener)

            (name.componentViewModel as? TextComponent.TextViewModel)?.apply {
                text = viewModel.dataModel.name
            }

            (description.componentViewModel as? TextComponent.TextViewModel)?.apply {
                val detailText = viewModel.description

                // A null description hides the view; otherwise the text is set and the view is
                // made visible again, because a reused holder may still be hidden from an earlier
                // bind.
                if (detailText == null){
                    description.visibility = View.GONE
                } else {
                    text = detailText
                    description.visibility = View.VISIBLE
                }
            }

            (priceOrDetail.componentViewModel as? TextComponent.TextViewModel)?.apply {
                val priceOrDetailText = viewModel.priceString

                // Same rule as the description: a null price string hides this view and a non-null
                // one sets the text and shows it.
                if (priceOrDetailText == null){
                    priceOrDetail.visibility = View.GONE
                } else {
                    text = priceOrDetailText
                    priceOrDetail.visibility = View.VISIBLE
                }

            }

            // Each bind registers a fresh listener, so any later change reported by the item calls
            // refresh().
            viewModel.setOnChangeListener(object : BaseViewModel.BrickListener {
                override fun onChange() {
                    refresh()
                }
            })

        }
    }

    /**
     * Styles are assigned once when the holder is built, so the same holder can be rebound to
     * other items without setting them up again.
     */
    class CheckableItemViewHolder(itemView: View) : BrickViewHolder(itemView) {
        val checkbox: CheckBox = itemView.findViewById(ViewIds.checkbox)
        val name: TextComponent = itemView.findViewById<TextComponent>(ViewIds.name).apply {

            componentViewModel = TextComponentFactory.createTextComponent(
                    SpacedTextStyle(
                        FontAttributes(
                            DefaultLabelFontColor,
                            TextStyle.Size1000,
                            FontStyle.Regular
                        )
                    )
                ).also { viewModel ->
                    viewModel.textGravity = Gravity.START
                }
        }
        /**
         * Uses a smaller, bold size than the name.
         */
        val description: TextComponent = itemView.findViewById<TextComponent>(ViewIds.description).apply {

            componentViewModel = TextComponentFactory.createTextComponent(
                    SpacedTextStyle(
                        FontAttributes(
                            DefaultLabelFontColor,
                            TextStyle.Size500,
                            FontStyle.Bold
                        )
                    )

            ).also { viewModel ->
                viewModel.textGravity = Gravity.START
            }
        }

        val priceOrDetail: TextComponent = itemView.findViewById<TextComponent>(ViewIds.price_or_detail).apply {

            componentViewModel = TextComponentFactory.createTextComponent(
                    SpacedTextStyle(
                        FontAttributes(
                            DefaultLabelFontColor,
                            TextStyle.Size1000,
                            FontStyle.Regular
                        )
                    )
                ).also { viewModel ->
                    viewModel.textGravity = Gravity.END
                    // The price or detail text is end-aligned with left padding from Spacing500.
                    viewModel.paddingLeftRes = Spacing.Spacing500.resId
                }
        }

    }
}
