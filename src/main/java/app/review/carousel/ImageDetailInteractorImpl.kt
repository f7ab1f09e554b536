/*
 * Connects the image-detail screen to a repository and a tracker. At construction it registers
 * itself with the repository and may subscribe to a stream of review lists, passing each list to
 * the presenter. View actions become presenter state changes, repository calls or tracker events.
 * Every presenter call is null-safe, so setPresenter must run before actions take effect. dispose
 * ends the review subscription and clears the repository.
 */
package app.review.carousel

import androidx.annotation.StringRes
import app.lists.rename.logError
import app.errors.network.NetworkErrorMapper
import app.locale.LocaleManager
import app.locale.LocaleManagerImpl
import logging.frontend.LogFrameworkStarter
import com.eldaza.jossandmain.R.string as ResourceStrings
import com.eldaza.models.responses.WFProductReview
import io.reactivex.disposables.CompositeDisposable

class ImageDetailInteractorImpl
/**
 * Constructor
 */
(private val repository: ImageReviewRepository,
 private val tracker: ImageDetailTracker,
 localeManager: LocaleManager,
 reviews: io.reactivex.subjects.BehaviorSubject<List<WFProductReview>>?) : ImageDetailInteractor {

    // Fixed at construction from the locale manager's default language. It sets the translation
    // label, the target language for fetches and the comparison in isLanguageDifferent.
    private val storeLanguage: LocaleManager.Language

    private val compositeDisposable: CompositeDisposable

    // Presenter
    private var presenter: ImageDetailPresenter? = null
    private var router: ImageDetailRouter? = null

    // The when is an exhaustive expression over the three Language values, so a new enum constant
    // needs a branch here before this compiles.
    override val languageStringRes: Int
        @StringRes
        get() = when (storeLanguage) {
            LocaleManager.Language.ENGLISH -> ResourceStrings.reviews_english_text
            LocaleManager.Language.FRENCH -> ResourceStrings.reviews_french_text
            LocaleManager.Language.GERMAN -> ResourceStrings.reviews_germany_text
        }

    init {
        storeLanguage = (localeManager as LocaleManagerImpl).defaultLanguage
        compositeDisposable = CompositeDisposable()
        // Binds the repository to this interactor before any call can reach the repository,
        // because the repository is typed to call back into ImageDetailInteractor.
        repository.bindView(this)

        // With a null stream there are no live review updates, and the presenter works only from
        // its constructor data.
        if (reviews != null) {
            // A BehaviorSubject replays its latest list at subscription. That list arrives while
            // presenter is still null, so it is not forwarded; only later emissions reach the
            // presenter.
            val photoDetailDisposable = reviews.subscribe({ productReviews -> presenter?.onReviewsReceived(productReviews) }
            ) { throwable ->
                val error = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME,
                        "error receiving image reviews", throwable)
                // The error is logged and not shown to the user, and the subscription ends after
                // it.
                LogFrameworkStarter.logError(TAG, "error receiving image reviews", error)
            }
            compositeDisposable.add(photoDetailDisposable)
        }
    }

    override fun setPresenter(presenter: ImageDetailPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: ImageDetailRouter) {
        this.router = router
    }

    override fun isLanguageDifferent(language: String?): Boolean {
        // Returns false for null or "" and for a code exactly equal to the store language. Any
        // other string returns true, and the comparison is case-sensitive.
        return language != null && language.length != 0 && storeLanguage.language != language
    }

    /**
     * Toggles the translation through the presenter and fetches it when it is not available yet.
     */
    override fun loadPhotoReviews(position: Int, sku: String, pageSize: Int, pageNumber: Int) {
        // The presenter returns true only when the page has no cached translation, and only then
        // is one fetched in the store language. With no presenter, null == true is false and
        // nothing is fetched.
        if (presenter?.toggleTranslation(position) == true) {
            repository.fetchTranslation(position, sku, storeLanguage.language, pageSize, pageNumber)
        }
    }

    override fun translateComment(comment: String, pageNumber: Int) {
        presenter?.translateComment(comment, pageNumber)
    }

    // Uses the presenter's current image and review ids and its one-based displayPosition. Nothing
    // is tracked while no presenter is set.
    override fun trackSwipeDirection(isForward: Boolean) {
        presenter?.let {
            if (isForward) {
                tracker.trackHelpfulAdded(it.currentImageId, it.currentReviewId,
                        it.displayPosition)
            } else {
                tracker.trackHelpfulRemovedFromList(it.currentImageId, it.currentReviewId,
                        it.displayPosition)
            }
        }
    }

    override fun markHelpful(isHelpful: Boolean) {
        presenter?.setHelpfulState(isHelpful)
    }

    override fun onHelpfulToggled(position: Int, isHelpful: Boolean) {
        // The repository is updated even when no presenter is set; only the tracking depends on
        // the presenter.
        repository.updateImageLike(position, isHelpful)
        presenter?.let {
            if (isHelpful) {
                tracker.trackHelpfulAddedFromList(it.currentImageId, it.currentReviewId,
                        it.displayPosition)
            } else {
                tracker.trackHelpfulRemoved(it.currentImageId, it.currentReviewId,
                        it.displayPosition)
            }
        }
    }

    override fun trackPreviousPhoto(position: Int, imageIreId: Long, reviewId: Int) {
        tracker.trackPhotoSwipeBack(position, imageIreId, reviewId)
    }

    override fun onToolTipRequested(toolTipText: String, position: Int) {
        presenter?.showToolTip(toolTipText)

        // Tracking happens even when no presenter is set to show the tool tip.
        tracker.trackToolTip(position)
    }

    override fun trackCommentOpened(imageIreId: Long, reviewId: Int) {
        presenter?.let {
            tracker.trackCommentOpened(imageIreId, reviewId, it.displayPosition)
        }
    }

    override fun trackNextPhoto(position: Int, imageIreId: Long, reviewId: Int) {
        tracker.trackPhotoSwipeForward(position, imageIreId, reviewId)
    }

    override fun dispose() {
        // This disposes rather than clears, so the review stream cannot be resubscribed through
        // this instance afterwards.
        compositeDisposable.dispose()
        repository.clear()
    }

    override fun onViewDestroyed() {
        // Only the router is released here; the presenter reference stays.
        router = null
    }

    override fun refreshComment(pageNumber: Int) {
        presenter?.refreshComment(pageNumber)
    }

    override fun trackLastPhotoReached() {
        tracker.trackLastPhotoReached()
    }

    companion object {
        private val TAG = "r"

        private val PACKAGE_NAME = ImageDetailInteractorImpl::class.java.`package`?.name
    }
}
