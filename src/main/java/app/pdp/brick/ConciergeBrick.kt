/*
 * Builds the product-page concierge call brick. It supplies the legacy concierge layout and
 * creates a ConciergeCallViewHolder for it. On each bind it wires the call row's click to a
 * ViewModelClickListener and shows or hides that row using the presenter data model's
 * isShowPhone().
 */
package app.pdp.brick

import android.view.View
import app.databinding26.padding.BrickPaddingFactory
import app.databinding26.config.BrickConfig
import app.databinding26.holder.BrickViewHolder
import app.mvp.BaseViewModelItem
import app.core.common.view.util.ViewUtils
import com.eldaza.jossandmain.R.dimen as Dimen
import com.eldaza.jossandmain.R.layout as LayoutRes
import app.pdp.carousel.ProductPresenter

/**
 * The padding comes from the factory using the four_dp dimension resource.
 */
class ConciergeBrick(viewModel: ProductPresenter,
                     brickPaddingFactory: BrickPaddingFactory
) : BaseViewModelItem<ProductPresenter>(viewModel, BrickConfig(), brickPaddingFactory.createPadding(Dimen.four_dp)) {

    private var phoneNumber: String? = null
    private val layout = LayoutRes.pdp_legacy_concierge_brick

    fun setPhoneNumber(phoneNumber: String) {
        this.phoneNumber = phoneNumber
    }

    override fun createViewHolder(itemView: View): BrickViewHolder {
        return ConciergeCallViewHolder(itemView)
    }

    override fun getLayoutId(): Int {
        return layout
    }

    override fun bindViewHolder(holder: BrickViewHolder) {
        // Holders of any other type are left untouched, so this brick binds only the holder type
        // it creates.
        if (holder !is ConciergeCallViewHolder) {
            return
        }

        val product = viewModel.dataModel
        val callLayout = holder.callLayout

        // Phone call section click handler
        callLayout.setOnClickListener(ViewModelClickListener(this, holder))

        // Toggle visibility for the phone number button layout
        ViewUtils.setViewVisibility(callLayout, product.isShowPhone())
    }
}
