/*
 * Header data whose text is the super-simple string resource.
 */
package app.ugc.triedandtrue

import app.core.ugc.R

class SuperSimpleFaqHeader : FaqHeaderDataModel() {
    override val textResource: Int
        get() = R.string.ugc_tried_and_true_its_super_simple
}
