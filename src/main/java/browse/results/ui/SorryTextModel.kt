/*
 * Holds a nullable sorry text over a null data model; sorryText starts as null and only this class
 * can set it.
 */
package browse.results.ui

import app.databinding26.model.BaseDataModel
import app.databinding26.base.BaseViewModel

internal class SorryTextModel protected constructor() : BaseViewModel<BaseDataModel?>(null) {
    var sorryText: CharSequence? = null
        private set
}
