/*
 * Shares bindable title, subtitle and image fields between countdown models.
 */
package app.countdown

import app.databinding26.model.BaseDataModel

abstract class CountdownTextModel : BaseDataModel() {
    var text: String? = null
    var subText: String? = null
    var imageUrl: String? = null
}
