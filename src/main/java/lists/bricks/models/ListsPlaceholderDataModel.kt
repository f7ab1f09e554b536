/*
 * Carries no data, so only its type sets a placeholder apart.
 */
package lists.bricks.models

import app.databinding26.model.BaseDataModel

class ListsPlaceholderDataModel : BaseDataModel() {
    companion object {
        private const val serialVersionUID = -2695679924145173486L
    }
}
