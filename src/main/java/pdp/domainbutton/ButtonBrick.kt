/*
 * Renders a product item as a single button brick. The holder looks up the button view once, and
 * each bind copies the item's title resource and click listener onto that button.
 */
package pdp.domainbutton

import android.view.View
import app.databinding26.config.BrickConfig
import app.databinding26.holder.BrickViewHolder
import app.databinding26.padding.DefaultBrickPadding
import app.mvp.BaseViewModelItem
import app.pdp.R
import app.product.options.BaseProductItem
import com.eldaza.eldaza.common.views.WFButton

open class ButtonBrick<T : BaseProductItem<*>>(viewModel: T) : BaseViewModelItem<T>(viewModel, BrickConfig(), DefaultBrickPadding()) {

    private val layout = R.layout.pdp_domain_button_brick

    override fun getLayoutId(): Int {
        return layout
    }

    override fun createViewHolder(itemView: View): BrickViewHolder {
        return ButtonHolder(itemView)
    }

    override fun bindViewHolder(holder: BrickViewHolder) {
        // Holders of any other type are left untouched, so binding does nothing instead of failing
        // on the cast to ButtonHolder.
        if (holder !is ButtonHolder) {
            return
        }

        holder.button.setText(viewModel.getTitleResId())
        holder.button.setOnClickListener(viewModel.getClickListener())
    }

    class ButtonHolder(itemView: View) : BrickViewHolder(itemView) {
        val button: WFButton = itemView.findViewById(R.id.button)
    }
}
