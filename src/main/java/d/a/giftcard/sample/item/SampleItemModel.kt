/*
 * Wraps the sample data model in BaseViewModel for binding and adds no behavior of its own.
 */
package d.a.giftcard.sample.item

import app.databinding26.base.BaseViewModel
import d.a.giftcard.sample.model.SampleDataModel

open class SampleItemModel constructor(giftCardSampleDataModel: SampleDataModel) : BaseViewModel<SampleDataModel>(giftCardSampleDataModel)
