/*
 * Builds the custom upholstery header brick: a header text and a learn-more action text, both read
 * from the ProductSimplePresenter's data model. Each bind creates new view models for the two
 * components held by UpholsteryHeaderHolder. The learn-more action forwards to a
 * ProductCarouselClickListener for the same view model, passing the learn-more view as the clicked
 * view.
 */
package app.pdp.brick

import android.view.View
import app.databinding26.padding.DefaultBrickPadding
import app.databinding26.config.BrickConfig
import app.databinding26.holder.BrickViewHolder
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.mvp.BaseViewModelItem
import com.eldaza.jossandmain.R.id as IdRes
import com.eldaza.jossandmain.R.layout as LayoutRes
import app.pdp.carousel.ProductCarouselClickListener
import app.pdp.carousel.ProductSimplePresenter
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.SpacedTextStyle
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.text.TextComponent

/**
 * Uses default brick padding rather than a factory-built value.
 */
class UpholsteryHeaderBrick(viewModel: ProductSimplePresenter) : BaseViewModelItem<ProductSimplePresenter>(viewModel, BrickConfig(), DefaultBrickPadding()) {
    private val layout = LayoutRes.pdp_custom_upholstery_header_brick

    override fun createViewHolder(itemView: View): BrickViewHolder {
        return UpholsteryHeaderHolder(itemView)
    }

    override fun getLayoutId(): Int {
        return layout
    }

    override fun bindViewHolder(holder: BrickViewHolder) {
        if (holder !is UpholsteryHeaderHolder) { return }

        // Customize header text
        val customizeHeader = holder.customizeHeader

        // The factory is initialized just before the header component is created, on every bind.
        TextComponentFactory.initialize()
        val headerViewModel = TextComponentFactory.createTextComponent(SpacedTextStyle(FontAttributes(TextColor.FontColor.DefaultLabelFontColor, TextStyle.Size1000, FontStyle.Regular)))
        // The header text comes from the data model's getEvsaRexHeaderText(), read anew on each
        // bind.
        headerViewModel.text = viewModel.dataModel.getEvsaRexHeaderText()
        customizeHeader.componentViewModel = headerViewModel

        // Learn more text
        val learnMore = holder.learnMore
        // The action style pairs an ActionFontColor drawable with primary-label text at font size
        // 1000 in base regular weight.
        val learnMoreViewModel = ActionTextComponent.ActionTextViewModel(ActionTextStyle(drawableColor = TextColor.FontColor.ActionFontColor, fontAttributes = FontAttributes(ActionTextStyle.ActionTextFontColor.PrimaryLabel, ActionTextStyle.ActionTextFontSize.FontSize1000, ActionTextStyle.ActionTextFontStyle.BaseRegular)))
        learnMoreViewModel.setText(viewModel.dataModel.getEvsaRexLearnMoreText())
        // The lambda constructs a new ProductCarouselClickListener each time the action fires,
        // rather than once per bind.
        learnMoreViewModel.setActionCallback { ProductCarouselClickListener(viewModel).onClick(holder.learnMore) }

        learnMore.componentViewModel = learnMoreViewModel
    }

    /**
     * Both views are looked up once per holder. Their types come from the declared property types.
     */
    class UpholsteryHeaderHolder(itemView: View) : BrickViewHolder(itemView) {
        val customizeHeader: TextComponent = itemView.findViewById(IdRes.customize_header)
        val learnMore: ActionTextComponent = itemView.findViewById(IdRes.learn_more_text)
    }
}
