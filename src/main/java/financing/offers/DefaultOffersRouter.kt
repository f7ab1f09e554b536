package financing.offers

import com.eldaza.financing.offers.PelbeTorOffersFragment

/**
 * This class handles navigating to other applicable applications/flows.
 */
internal class DefaultOffersRouter (private val fragment : PelbeTorOffersFragment) : OffersRouter {
}
