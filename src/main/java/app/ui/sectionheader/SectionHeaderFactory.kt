package app.ui.sectionheader

import app.component.foundational.text.TextComponentFactory
import app.design.token.FontAttributes
import app.design.token.TextColor
import app.productcard.AttributeIds
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.TextStyleContainer
import com.eldaza.component.common.sectionheader.SectionHeaderComponent
import com.eldaza.component.foundational.actiontext.ActionTextComponent

internal object SectionHeaderFactory {
    /**
     * Builds a header whose title wraps to at most two lines; the action text is added only when
     * actionText is non-empty.
     */
    fun createSectionHeader(
        sectionHeaderText: String,
        actionText: String,
        actionTextClickListener: () -> Unit
    ): SectionHeaderComponent.ViewModel {
        val sectionHeaderViewModel = SectionHeaderComponent.ViewModel()

        val sectionText = TextComponentFactory.deprecated.createTextComponent(
            style = TextStyleContainer.TitleSectionStyle()
        ).also { vm ->
            vm.text = sectionHeaderText
            vm.maxLines = 2
        }

        sectionHeaderViewModel.dataModel.section = sectionText
        // Registers the title as a shimmer child only when no shimmer contract is attached yet.
        if (sectionHeaderViewModel.sectionHeaderTextViewModel?.shimmerContract == null) {
            sectionHeaderViewModel.registerShimmerChild(AttributeIds.sectionHeaderTextViewModel)
        }

        // An empty actionText leaves dataModel.actionText unset and actionTextClickListener
        // unused.
        if (actionText.isNotEmpty()) {
            val actionTextViewModel = ActionTextComponent.ViewModel(
                ActionTextStyle(
                    textColor = TextColor,
                    fontAttributes = FontAttributes(
                        ActionTextStyle.Color.PrimaryLabel,
                        ActionTextStyle.Size.FontSize1000,
                        ActionTextStyle.Font.BaseRegular
                    )
                )
            ).also { vm ->
                vm.text = actionText
                vm.setClickListener(actionTextClickListener)
            }

            sectionHeaderViewModel.dataModel.actionText = actionTextViewModel
            if (sectionHeaderViewModel.sectionHeaderTextViewModel?.shimmerContract == null) {
                sectionHeaderViewModel.registerShimmerChild(AttributeIds.actionTextViewModel)
            }
        }

        return sectionHeaderViewModel
    }
}
