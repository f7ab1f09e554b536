package d.a.b6.warranty.data

import app.databinding26.model.BaseDataModel

/**
 * The answer may carry HTML markup. The destination goes to the FAQ brick's click callback.
 */
class WarrantyFaq2(val question: String?, val answer: String?, val interpolatedLinkDestination: String?) : BaseDataModel() {
    /**
     * Yields an FAQ with every field null.
     */
    constructor() : this(null, null, null)
}
