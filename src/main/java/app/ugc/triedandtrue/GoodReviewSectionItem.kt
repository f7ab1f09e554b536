/*
 * FAQ header data model whose text is the good-review section title string.
 */
package app.ugc.triedandtrue

import app.ugc.R

class GoodReviewSectionItem : FaqHeaderDataModel() {

    override val textResource: Int
        get() = R.string.ugc_good_review_title

}
