/*
 * Header data whose text is the frequently-asked-questions label string.
 */
package app.ugc.triedandtrue

import app.core.ugc.R

class FaqLabelHeader : FaqHeaderDataModel() {
    override val textResource: Int
        get() = R.string.ugc_frequently_asked_questions_label
}
