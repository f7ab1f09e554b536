/*
 * Builds the tried-and-true screen from two inputs: customer data adds the join-now brick, a
 * header and three how-it-works items, and landing-page data adds the good-review guide, the FAQ
 * sections and the call-us footer. Each part is built at most once behind its own flag and ends
 * with addBricks. The presenter registers itself with the interactor when constructed and keeps
 * customer data across detachView, so a reattach passes the stored data to onCustomerDataLoaded
 * instead of calling onStart.
 */
package app.ugc.triedandtrue

import android.content.res.Resources
import android.view.View
import app.databinding26.brick.Brick
import app.featuretoggles.FeatureTogglesHelper
import app.mvp.BackNavigable
import app.mvp.ScribePageViewPresenter
import app.mvp.ViperRouter
import app.resources6.StoreConfig
import app.tracking2.ScribeDependencies
import com.eldaza.models.responses.WFTriedAndTrueCustomerData
import com.eldaza.models.responses.WFTriedAndTrueLandingPageData
import device.identity.DeviceIdentity
import io.reactivex.Scheduler

class TriedAndTruePresenter2 internal constructor(private val interactor: TriedAndTrueInteractions,
                                                  private val resources: Resources,
                                                  private val tracker: TriedAndTrueTracker,
                                                  private val storeFeatureProvider: StoreConfig,
                                                  featureTogglesHelper: FeatureTogglesHelper,
                                                  networkThread: Scheduler,
                                                  mainThread: Scheduler,
                                                  scribeEventHelper: ScribeDependencies,
                                                  private val deviceInfoUtil: DeviceIdentity) : ScribePageViewPresenter(networkThread, mainThread, featureTogglesHelper, scribeEventHelper), TriedAndTruePresenter {

    private var view: TriedAndTrueView? = null
    private var triedAndTrueBricks: List<Brick> = mutableListOf()
    /**
     * Collects the answer bricks of every section and is only appended to, so collapseOtherFaqs
     * reaches answers in all sections.
     */
    private var allFaqQuestionsViewModelList: ArrayList<FaqAnswer> = ArrayList()

    /**
     * Neither flag is ever reset, so repeated attaches or callbacks add no duplicate bricks.
     */
    private var isStaticComponentAdded: Boolean = false
    private var isDynamicComponentAdded: Boolean = false
    private var customerData: WFTriedAndTrueCustomerData? = null
    private var triedAndTrueJoinNowViewModel: TriedAndTrueFooterBrick? = null

    /**
     * The interactor must be a TriedAndTrueInteractor, or this cast throws during construction.
     */
    init {
        (interactor as TriedAndTrueInteractor).setPresenter(this)
    }

    override fun attachView(attachedView: TriedAndTrueView, attachedRouter: TriedAndTrueRouter) {
        this.view = attachedView as TriedAndTrueView
        interactor.setRouter(attachedRouter as TriedAndTrueRouter)
        customerData?.apply {
            interactor.onCustomerDataLoaded(this)
        } ?: run {
            interactor.onStart()
        }
    }

    override fun showProgress() {
        view?.dismissSnackbar()
    }

    override fun showLandingPage(triedAndTrueLanding: WFTriedAndTrueLandingPageData?) {
        // The footer and addBricks run even when the landing data is null, and the flag is still
        // set, so a null response blocks any later landing-page build.
        if (!isDynamicComponentAdded) {
            triedAndTrueLanding?.apply {
                view?.addTitleViewModel(FaqHeaderViewModel(GoodReviewSectionItem(), resources))

                val goodReviewSectionViewModel = GoodReviewBrick(GuideToGoodReviewDataModel(guideToGoodReview), resources)
                view?.addGuideToGoodReviewSection(goodReviewSectionViewModel)

                view?.addTitleViewModel(FaqHeaderViewModel(FaqLabelHeader(), resources))

                // Each section gets its own answer list for addFaqSection, and the same bricks are
                // also added to the shared list used for collapsing.
                faqs.toList().forEach {
                    val allQuestionViewModelList = ArrayList<FaqAnswer>()
                    val faqViewModel = FaqSectionViewModel(FaqSectionDataModel(it.title))
                    it.apply {
                        questionAndAnswers.forEach {
                            val question = FaqItemViewModel(it.question, it.answer, it.trackingName)
                            val faqQuestionViewModel = FaqAnswer(question, FaqExpandAnswerFunction(this@TriedAndTruePresenter2), tracker)
                            allQuestionViewModelList.add(faqQuestionViewModel)
                        }
                        view?.addFaqSection(faqViewModel, allQuestionViewModelList)
                        allFaqQuestionsViewModelList.addAll(allQuestionViewModelList)
                    }
                }

            }
            view?.addFooterViewModel(CallUsBannerViewModel(CallUsDataModel(), resources, interactor, tracker, deviceInfoUtil))
            view?.addBricks()
            isDynamicComponentAdded = true
        }
    }

    override fun showTermsDialog() {
        view?.showSnackbar()
    }

    override fun showCustomerData(customerData: WFTriedAndTrueCustomerData?) {
        if (customerData != null) {
            // A null argument keeps any customer data stored earlier.
            this@TriedAndTruePresenter2.customerData = customerData
        }
    }

    override fun hideLoading() {
        // Does nothing until storeCustomerData has built the footer brick; then it copies the
        // accepted flag into its model and notifies bindings, and the flag must be non-null for !!
        // to pass.
        if (this@TriedAndTruePresenter2.customerData != null && triedAndTrueJoinNowViewModel != null) {
            triedAndTrueJoinNowViewModel?.apply {
                (dataModel as TermsAndConditionsModel).isTermsAndConditionAccepted = this@TriedAndTruePresenter2.customerData?.isTermsAndConditionsAccepted!!
                notifyChange()
            }
        }
    }

    override fun destroy() {
        interactor.onCleared()
        super.destroy()
    }

    override fun detachView() {
        interactor.onViewDestroyed()
        // Only the view reference is dropped; stored customer data and both flags remain for the
        // next attachView.
        view = null
    }

    internal fun collapseOtherFaqs(questionViewModel: FaqAnswer) {
        allFaqQuestionsViewModelList.forEach {
            // Skips the given brick by equals; every other answer is hidden, its expanded-drawable
            // flag is set false and its bindings are notified.
            if (it != questionViewModel) {
                (it.dataModel as FaqItemViewModel).answerVisibility = View.GONE
                it.isDrawableExpandedData.set(false)
                it.notifyChange()
            }
        }
    }

    override fun getBricks(): List<Brick> {
        return triedAndTrueBricks
    }

    override fun storeCustomerData(customerData: WFTriedAndTrueCustomerData) {
        if (!isStaticComponentAdded) {
            this.customerData = customerData

            // isTermsAndConditionsAccepted must be non-null, or !! throws before any brick is
            // added.
            val termsAndConditionsModel = TermsAndConditionsModel(customerData.isTermsAndConditionsAccepted!!)
            this.triedAndTrueJoinNowViewModel = TriedAndTrueFooterBrick(termsAndConditionsModel, resources, interactor, tracker, storeFeatureProvider)
            view?.addJoinNowViewModel(triedAndTrueJoinNowViewModel!!)

            view?.addTitleViewModel(FaqHeaderViewModel(SuperSimpleFaqHeader(), resources))

            // Three fixed items in order: pick a product, review, reward.
            val itemModelList = ArrayList<TriedAndTrueItemBrick>()

            val itemViewModel1 = TriedAndTrueItemBrick(PickProductItemModel(), resources, storeFeatureProvider)
            itemModelList.add(itemViewModel1)

            val itemViewModel2 = TriedAndTrueItemBrick(ReviewItemModel(), resources, storeFeatureProvider)
            itemModelList.add(itemViewModel2)

            val itemViewModel3 = TriedAndTrueItemBrick(RewardItemModel(), resources, storeFeatureProvider)
            itemModelList.add(itemViewModel3)
            view?.addHowItWorksItemViewModel(itemModelList)

            view?.addBricks()
            isStaticComponentAdded = true
        }
    }

    override fun getCustomerData(): WFTriedAndTrueCustomerData? = customerData

    /**
     * getBricks returns the list last set here, or an empty list until then.
     */
    override fun setBricks(triedAndTrueBricks: List<Brick>) {
        this.triedAndTrueBricks = triedAndTrueBricks
    }
}
