/*
 * Builds a section header view model from a title, an optional action label and a click callback.
 * The title becomes a section-style text view model, and an action text view model is added only
 * when the label is non-empty. After each part is assigned, a property change is raised only if
 * the title has no shimmer contract.
 */
package app.ui.sectionheader

import app.component.foundational.text.TextComponentFactory
import app.design.token.FontAttributes
import app.design.token.Theme
import app.productcard.AttributeIds
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.TitleTextStyle
import com.eldaza.component.common.sectionheader.SectionHeaderComponent
import com.eldaza.component.foundational.actiontext.ActionTextComponent

internal object SectionHeaderFactory {
    fun createSectionHeader(
        sectionHeaderText: String,
        actionText: String,
        actionTextClickListener: () -> Unit
    ): SectionHeaderComponent.SectionHeaderViewModel {
        val sectionHeaderViewModel = SectionHeaderComponent.SectionHeaderViewModel()

        val sectionText = TextComponentFactory.deprecated.createTextComponent(
            style = TitleTextStyle.TitleSectionStyle()
        ).also { vm ->
            vm.text = sectionHeaderText
            // Limits the title to at most two lines.
            vm.maxLines = 2
        }

        sectionHeaderViewModel.dataModel.sectionHeaderTextViewModel = sectionText
        // Notifies the title's binding only when no shimmer contract is attached yet.
        if (sectionHeaderViewModel.sectionHeaderTextViewModel?.shimmerContract == null) {
            sectionHeaderViewModel.notifyPropertyChanged(AttributeIds.sectionHeaderTextViewModel)
        }

        // With actionText equal to "", this whole block is skipped, so actionTextViewModel stays
        // unset and no second notification is sent.
        if (actionText.isNotEmpty()) {
            val actionTextViewModel = ActionTextComponent.ViewModel(
                ActionTextStyle(
                    drawableColor = Theme.Colors.ThemeColorProvider,
                    fontAttributes = FontAttributes(
                        ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                        ActionTextStyle.ActionTextFontSize.FontSize1000,
                        ActionTextStyle.ActionTextFontStyle.BaseRegular
                    )
                )
            ).also { vm ->
                vm.text = actionText
                // The stored callback is called each time the action text is clicked.
                vm.setClickListener { actionTextClickListener() }
            }

            sectionHeaderViewModel.dataModel.actionTextViewModel = actionTextViewModel
            // Checks the title's shimmer contract, not the action's, so both notifications follow
            // the same condition.
            if (sectionHeaderViewModel.sectionHeaderTextViewModel?.shimmerContract == null) {
                sectionHeaderViewModel.notifyPropertyChanged(AttributeIds.actionTextViewModel)
            }
        }

        return sectionHeaderViewModel
    }
}
