package com.eldaza.component.common.sectionheader

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import app.core.components.base.ComponentFrameLayout
import app.productcard.adapters.ComponentViewModel
import app.core.components.base.ComponentViewModelDelegate
import app.animation.fade.ShimmerController
import app.animation.fade.ShimmerOverlay
import app.productcard.AttributeIds
import app.productcard.LayoutResources
import app.ui.sectionheader.NoOpViewModelAction
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.text.TextComponent

class SectionHeaderComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyle: Int = 0
) : ComponentFrameLayout(context, attrs, defStyle) {

    override var componentViewModel: ComponentViewModel? by ComponentViewModelDelegate(NoOpViewModelAction)

    override val layoutId: Int get() = LayoutResources.components_common_section_header

    override fun bindViewModel(viewModel: ComponentViewModel, bindingId: Int) {
    }

    open class SectionHeaderViewModel :
        ComponentViewModel(),
        ShimmerController {

        open val actionTextViewModel: ActionTextComponent.ActionTextViewModel?
            get() = dataModel.actionTextViewModel
        open val sectionHeaderTextViewModel: TextComponent.TextViewModel?
            get() = dataModel.sectionHeaderTextViewModel
        open val dataModel: DataModel by lazy { DataModel() }

        /**
         * Does nothing while dataModel holds no text model, so set one before attaching or no
         * shimmer appears.
         */
        override fun attach(context: Context) {
            // Placeholder text gives the shimmer a shape to cover while loading
            sectionHeaderTextViewModel?.apply {
                shimmerContract = ShimmerOverlay(context)
                text = "####### #######"
            }
        }

        /**
         * Only the placeholder text is cleared here. The shimmer contract stays until reset.
         */
        override fun detach() {
            sectionHeaderTextViewModel?.apply {
                text = ""
            }
        }

        /**
         * Anything that is not a SectionHeaderViewModel yields null, and dataModel is never null,
         * so such comparisons are false. Otherwise the data class compares both child models.
         */
        override fun equals(other: Any?): Boolean {
            return dataModel == (other as? SectionHeaderViewModel)?.dataModel
        }

        override fun hashCode(): Int {
            return dataModel.hashCode()
        }

        override fun release() {}

        /**
         * Clearing waits for the hide callback, so the attributes stay until the shimmer has
         * finished hiding. If attach never set a shimmer contract, nothing is cleared.
         */
        override fun reset() {
            sectionHeaderTextViewModel?.shimmerContract?.run {
                hide {
                    sectionHeaderTextViewModel?.shimmerContract = null
                    clearAttribute(AttributeIds.sectionHeaderTextViewModel)
                    clearAttribute(AttributeIds.actionTextViewModel)
                    clearAttribute(AttributeIds.spaceVisibility)
                }
            }
        }

        override fun setActive(isActive: Boolean) {}

        data class DataModel(
            var sectionHeaderTextViewModel: TextComponent.TextViewModel? = null,
            var actionTextViewModel: ActionTextComponent.ActionTextViewModel? = null
        )
    }
}
