/*
 * Routes the application screen to its next fragment. A failure opens an error fragment configured
 * from the exception, and a result opens the offers fragment with all three offer groups merged
 * into one list. Both paths do nothing when the hosting fragment has no fragment manager.
 */
package app.financing.application

import com.eldaza.financing.application.PelbeTorApplicationFragment
import com.eldaza.financing.error.PelbeTorErrorFragment
import com.eldaza.financing.offers.PelbeTorOffersFragment
import app.offers.presentation.OfferPresentationModel
import financing.offers.PelbeTorOffersDataModel as OffersDataModel

internal open class PelbeTorApplicationNavigator(private val fragment: PelbeTorApplicationFragment) : PersonalInfoRouter {
    override fun showError(exception: Exception) {
        fragment.eldazaFragmentManager?.let { fragmentManager ->
            val config = PelbeTorErrorFragment.Config(exception)
            val errorFragment = PelbeTorErrorFragment()
            errorFragment.title = config.title
            errorFragment.config = config
            fragmentManager.addFragment(errorFragment)
        }
    }

    override fun navigateNext(dataModel: OfferPresentationModel) {
        // Concatenates existing, then new, then potential offers, so the offers screen gets them
        // in that order; for example, 1 existing, 2 new and 0 potential offers give a 3-item list.
        val data = dataModel.run { existingOffers + newOffers + potentialOffers }
        fragment.eldazaFragmentManager?.let { fragmentManager ->
            val offersFragment = PelbeTorOffersFragment()
            offersFragment.config = OffersDataModel(data)
            fragmentManager.addFragment(offersFragment)
        }
    }
}
