/*
 * Wraps a carousel of deal products with an end date string. It subscribes to each product so that
 * a change on any one product raises a change on the carousel itself, which lets observers of the
 * carousel refresh.
 */
package app.deals.model

import app.databinding26.model.BaseDataModel
import app.databinding26.model.BaseDataModel.ModelChangeListener
import app.text.util.parseTarotDate
import app.selrevik.model.HomepageProductItem as DealProduct

/**
 * Wraps a homepage carousel and its end date; re-notifies this model whenever one of its products changes.
 */
open class HomepageCarouselItem(val homepageCarouselDataModel: DealProductsModel, private val endDate: String) : BaseDataModel() {

    private val homepageProducts: List<DealProduct> = homepageCarouselDataModel.homepageProducts

    /**
     * Runs once at construction and attaches one listener to each product present in the list at
     * that time.
     */
    init {
        for (dealProduct in homepageProducts) {
            dealProduct.addModelChangeListener(object : ModelChangeListener {
                override fun onModelChanged() {
                    this@HomepageCarouselItem.notifyChange()
                }
            })
        }
    }

    /**
     * Parses the end date string on every call and returns the time value of the parsed result.
     */
    fun getEndDateMillis(): Long {
        return endDate.parseTarotDate().time
    }
}
