package ugc.triedandtrue.violation.banner

import app.databinding26.model.BaseDataModel

/**
 * This contract gives the UI layer components all the info it needs to construct it's UI
 */
sealed class ViolationBannerDataModel(val text: Int, val layout: Int) : BaseDataModel() {
    /**
     * Fixed at 0 and not open, so no subclass can set a different count.
     */
    val expirationCount = 0
}
