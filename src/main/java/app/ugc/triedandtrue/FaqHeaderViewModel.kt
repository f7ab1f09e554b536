package app.ugc.triedandtrue

import android.content.res.Resources
import app.textcomponent.style.TitleTextStyle
import app.databinding26.base.BaseViewModel
import com.eldaza.component.foundational.text.TextComponent

class FaqHeaderViewModel(dataModel: FaqHeaderDataModel, private val resources: Resources) :
    BaseViewModel<FaqHeaderDataModel>(dataModel) {

    /**
     * Resolves the header's string resource on every read and shows it in the title text style.
     */
    val titleViewModel: TextComponent.TextViewModel
        get() = TextComponent.TextViewModel(TitleTextStyle.TitleSectionStyle()).apply {
            text = resources.getString(dataModel.textResource)
        }
}
