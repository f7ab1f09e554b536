package account.b2b.contactinfo

import app.mvp.ViperViewBinder

/**
 * Handles fetching contact info from the network.
 *
 * Requests the contact info through the Tarot requests and hands the result to a [ContactInfoInteractor].
 */
interface ContactInfoRepository : ViperViewBinder<ContactInfoInteractor> {

    /**
     * Free up resources.
     */
    fun clear()

    /**
     * Fetch contact info data.
     */
    fun fetchContactInfo()
}
