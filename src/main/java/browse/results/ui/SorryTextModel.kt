package browse.results.ui

import app.databinding.base.BaseDataModel
import app.databinding.base.BaseViewModel

/**
 * Carries a null data model; sorryText can only be assigned from inside this class.
 */
internal class SorryTextModel protected constructor() : BaseViewModel<BaseDataModel?>(null) {
    var sorryText: CharSequence? = null
        private set
}
