/*
 * Provides a fixed list of business verticals, sends a vertical change to the server and reports
 * the results to a bound OblaVikInteractor. Call bindView before loadVerticals or changeVertical,
 * because both read the lateinit interactor. changeVertical runs the request on subscribeOn and
 * delivers on observeOn. It tells the interactor about the selection only on success and only logs
 * failures. All subscriptions go into one CompositeDisposable, which clear releases.
 */
package app.oblavik

import com.eldaza.jossandmain.R
import app.lists.rename.Logger
import app.b2b.industry.ExperienceType
import app.oblavik.model.BusinessVertical
import app.oblavik.request.ChangeVerticalRequest
import app.di.ServiceLocator
import app.errors.network.NetworkErrorMapper
import app.mvp.ViperView
import com.eldaza.oblavik.OblaVikRequests
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import scribe.page.TrackablePage

class OblaVikPresenter2(
    requestsFactory: ServiceLocator,
    private val scribeTracker : TrackablePage,
    private val subscribeOn: Scheduler,
    private val observeOn: Scheduler
) : OblaVikRepository {
    /**
     * Set only by bindView; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var interactor: OblaVikInteractor
    private val compositeDisposable = CompositeDisposable()
    /**
     * Looked up once, at construction, from the ServiceLocator.
     */
    private val requests: OblaVikRequests = requestsFactory.getService(OblaVikRequests::class.java)

    /**
     * Seven entries, listed in display order. Each vertical is a CompanyType id turned into a
     * string. Labels do not always match the id's name: for example, interior design sends TRADE
     * and residential sends CONSUMER.
     */
    private val b2bVerticals =
        listOf(
            BusinessVertical(
                nameRes = R.string.b2b_office,
                vertical = ExperienceType.CompanyType.OFFICE.id.toString(),
                iconRes = R.drawable.b2b_ic_office
            ),
            BusinessVertical(
                nameRes = R.string.b2b_education,
                vertical = ExperienceType.CompanyType.EDUCATION.id.toString(),
                iconRes = R.drawable.b2b_ic_education
            ),
            BusinessVertical(
                nameRes = R.string.b2b_foodservice,
                vertical = ExperienceType.CompanyType.FOODSERVICE.id.toString(),
                iconRes = R.drawable.b2b_ic_food_services_outline
            ),
            BusinessVertical(
                nameRes = R.string.b2b_accommodations,
                vertical = ExperienceType.CompanyType.ACCOMMODATIONS.id.toString(),
                iconRes = R.drawable.b2b_ic_hospitality
            ),
            BusinessVertical(
                nameRes = R.string.b2b_build_and_renovation,
                vertical = ExperienceType.CompanyType.CONTRACTOR.id.toString(),
                iconRes = R.drawable.b2b_ic_contractor
            ),
            BusinessVertical(
                nameRes = R.string.b2b_interior_design,
                vertical = ExperienceType.CompanyType.TRADE.id.toString(),
                iconRes = R.drawable.b2b_ic_interior_design
            ),
            BusinessVertical(
                nameRes = R.string.b2b_residential,
                vertical = ExperienceType.CompanyType.CONSUMER.id.toString(),
                iconRes = R.drawable.b2b_ic_hospitality
            )
        )

    fun loadVerticals() {
        interactor.showVerticals(b2bVerticals)
    }


    fun changeVertical(b2bChangeVerticalRequest: ChangeVerticalRequest, selection: BusinessVertical) {
        // The server receives only the id in the request. The interactor receives selection, and
        // only on success, so on error it hears nothing. The tracker's transactionId is read each
        // time this method is called.
        requests.changeSelectedVerticalExperience(b2bChangeVerticalRequest, scribeTracker.transactionId)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .subscribe({ interactor.onIndustryChanged(selection) },
                { t ->
                    Logger.info(
                        TAG,
                        "failed to toggle industry",
                        NetworkErrorMapper.exceptionMapper(TAG, PACKAGE_NAME, "failed to toggle industry", t)
                    )

                })
            .addTo(compositeDisposable)
    }

    /**
     * Uses clear rather than dispose, so the composite stays usable and later changeVertical
     * subscriptions are still collected.
     */
    fun clear() {
        compositeDisposable.clear()
    }

    /**
     * Binds the interactor that the loaded verticals and a changed vertical go to.
     */
    override fun bindView(interactor: OblaVikInteractor) {
        this.interactor = interactor
    }

    companion object {
        @Deprecated("")
        private val TAG = OblaVikPresenter2::class.java.simpleName
        @Deprecated("")
        private val PACKAGE_NAME: String? = OblaVikPresenter2::class.java.`package`?.name
    }
}
