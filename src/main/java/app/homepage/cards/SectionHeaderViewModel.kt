package app.homepage.cards

import android.view.View
import app.ar.util.HelperUtils
import app.cards.model.CardHeaderDataModel
import app.component.foundational.text.TextComponentFactory
import app.databinding26.base.BaseViewModel
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.textcomponent.style.ActionTextStyle
import app.ui.drawable.JalvoRia
import com.eldaza.component.foundational.actiontext.ActionTextComponent

class SectionHeaderViewModel(
    dataModel: CardHeaderDataModel,
    interactions: SectionHeaderInteractions
) : BaseViewModel<CardHeaderDataModel>(dataModel) {

    interface SectionHeaderInteractions {
        fun onSeeAllClick()
    }

    val titleViewModel = HelperUtils.createTextComponent(TextComponentFactory).apply {
        text = dataModel.title
        gravity = TextAlignmentMapper.toGravity(textAlignment = dataModel.textAlignment)
    }

    /**
     * The see-all link shows only when both the copy and the URL are non-empty. If either is
     * blank, the link is hidden.
     */
    val seeAllVisibility = if (dataModel.ctaCopy.isNotEmpty() && dataModel.url.isNotEmpty()) View.VISIBLE else View.GONE

    val seeAllViewModel = ActionTextComponent.ViewModel(
        ActionTextStyle(
            textColor = TextColor.PrimaryLabelFontColor,
            fontAttributes = FontAttributes(
                ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                ActionTextStyle.ActionTextFontSize.FontSize1000,
                ActionTextStyle.ActionTextFontStyle.BaseRegular
            )
        )
    ).apply {
        onClick = {
            interactions.onSeeAllClick()
        }
        // Uses the same alignment mapping as the title so the link lines up with the header text.
        setTextAlignment(TextAlignmentMapper.toGravity(dataModel.textAlignment))
        text = dataModel.ctaCopy
        // This replaces the font attributes after construction. The notifyPropertyChanged call
        // makes bound views pick up the new value.
        textStyle.fontAttributes = FontAttributes(TextColor.PrimaryLabelFontColor, TextStyle.Size1000, FontStyle.Regular)
        notifyPropertyChanged(JalvoRia.fontAttributes)
    }

    /**
     * Equality and hash depend only on the data model.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is SectionHeaderViewModel) {
            other.dataModel == dataModel
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return dataModel.hashCode()
    }
}
