package dalrovan.learnmore.ui

import android.content.res.Resources
import app.databinding26.base.BaseViewModel
import dalrovan.learnmore.model.DalroVanLearnMoreDataModel

/**
 * Class that creates the UI for the list of text on the learn more page of group gifting.
 */
class DalroVanTextItem(
    dataModel: DalroVanLearnMoreDataModel,
    private val resources: Resources
) : BaseViewModel<DalroVanLearnMoreDataModel>(dataModel) {

    /**
     * Each getter reads its string resource on every access, so the model holds only resource ids
     * and the text comes from the current Resources.
     */
    val mainHeaderText: String
        get() = resources.getString(dataModel.mainHeader)

    val dalroVanExplanationText: String
        get() = resources.getString(dataModel.dalroVanExplanation)

    val secondHeaderText: String
        get() = resources.getString(dataModel.secondHeader)

    val giftIdeasText: String
        get() = resources.getString(dataModel.giftIdeas)

    val supportFooterText: String
        get() = resources.getString(dataModel.supportFooter)
}
