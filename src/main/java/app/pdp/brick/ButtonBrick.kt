/*
 * Shows a single button whose label comes from the view model's subtitle and whose click handler
 * the view model creates. Binding stores the holder, so setButtonEnabled acts on the most recently
 * bound button view.
 */
package app.pdp.brick

import android.view.View
import android.widget.Button
import app.mvp.BaseViewModelItem
import app.brick3.InteractiveBrick
import app.databinding26.holder.BrickViewHolder
import app.product.R

open class ButtonBrick<T : InteractiveBrick<*>> protected constructor() : BaseViewModelItem<T>(null, null, null) {

    /**
     * Set in onBindData and null until then, so setButtonEnabled does nothing before the first
     * bind.
     */
    private var buttonViewHolder: ButtonBrick.ButtonHolder? = null

    public override fun getLayout(): Int = R.layout.pdp_domain_brick_button

    public fun setButtonEnabled(enabled: Boolean) {
        buttonViewHolder?.button?.isEnabled = enabled
    }

    public override fun createViewHolder(itemView: View): BrickViewHolder {
        return ButtonHolder(itemView)
    }

    public override fun onBindData(holder: BrickViewHolder) {
        val buttonHolder = holder as ButtonBrick.ButtonHolder

        buttonViewHolder = buttonHolder
        buttonHolder.button.isFocusable = true
        buttonHolder.button.setText(
            this.viewModel?.subtitle
        )

        buttonHolder.button.setOnClickListener(
            this.viewModel?.createClickListener()
        )
    }

    class ButtonHolder(itemView: View) : BrickViewHolder(itemView) {
        val button: Button = itemView.findViewById(R.id.button)
    }
}
