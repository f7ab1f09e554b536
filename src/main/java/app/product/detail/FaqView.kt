package app.product.detail

import app.mvp.TransactionBackNavigable
import app.product.header.ProductOverviewBaseModel
import d.a.b6.warranty.faq.WarrantyFaqBrick
import d.a.b6.warranty.faq.WarrantyImageBrick

/**
 * Pages are built by appending, so calling the add methods again repeats items; isEmpty tells
 * callers whether to fill the page.
 */
interface FaqView : TransactionBackNavigable {

    /**
     * Add the [item] to this page.
     */
    fun addValueProps(item: List<String>)

    /**
     * Add a frequently asked question to this page.
     */
    fun addFaq(item: WarrantyFaqBrick)

    /**
     * Add the branding image for this warranty to this page.
     */
    fun addImage(item: WarrantyImageBrick)

    /**
     * Add the header for this group of questions and answers on this page.
     */
    fun addFaqHeader()

    /**
     * Add details about the warranty provider that are provided with the [item] to
     * this page.
     */
    fun addProvider(item: ProductOverviewBaseModel)

    /**
     * Navigate to an external page at the following [url].
     */
    fun openLink(url: String)

    /**
     * Whether or not this fragment is empty or has previously injected all proper views.
     */
    fun isEmpty() : Boolean
}
