/*
 * Coordinates the preview screen between presenter, router and repository: the repository loads,
 * saves and clears data, the router opens pickers and dismisses the screen, and the presenter
 * receives new models and errors. It binds itself to the repository on construction and keeps the
 * last model from updateDataModel so that savePreviewDataModel can persist it. The presenter must
 * be set before updateDataModel or onResultReceived(false) runs, and router calls become no-ops
 * once onViewDestroyed clears the router.
 */
package app.debugoptions.universalpreview

import app.universal.preview.model.UniversalPreviewDataModel
import java.util.Calendar

class UniversalPreviewInteractorImpl(
    private val repository: UniversalPreviewRepository
) : UniversalPreviewInteractor {

    private var router: UniversalPreviewRouter? = null
    private lateinit var presenter: UniversalPreviewPresenter
    private var universalPreviewDataModel: UniversalPreviewDataModel? = null

    /**
     * Every repository call casts to UniversalPreviewRepositoryImpl, so any other implementation
     * fails here with a ClassCastException at construction.
     */
    init {
        (repository as UniversalPreviewRepositoryImpl).bindView(this)
    }

    override fun setPresenter(presenter: UniversalPreviewPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: UniversalPreviewRouter?) {
        this.router = router
    }

    override fun updateDataModel(universalPreviewDataModel: UniversalPreviewDataModel) {
        this.universalPreviewDataModel = universalPreviewDataModel
        presenter.updateDataModel(universalPreviewDataModel)
    }

    override fun clearPreviewData() {
        (repository as UniversalPreviewRepositoryImpl).clear()
    }

    override fun refreshData() {
        (repository as UniversalPreviewRepositoryImpl).fetchPreviewDate()
    }

    override fun onViewDestroyed() {
        router = null
    }

    override fun showDatePicker(universalPreviewDataModel: UniversalPreviewDataModel) {
        router?.showDatePicker(
            universalPreviewDataModel,
            DateSelectionListener(universalPreviewDataModel)
        )
    }

    override fun showTimePicker(universalPreviewDataModel: UniversalPreviewDataModel) {
        router?.showTimePicker(
            universalPreviewDataModel,
            PreviewSourceHolder(universalPreviewDataModel)
        )
    }

    /**
     * Calendar.MONTH is zero-based, so 15 March yields setDate(year, 2, 15); the model is changed
     * in place and the presenter is not notified.
     */
    override fun setCurrentDateTime(universalPreviewDataModel: UniversalPreviewDataModel) {
        val calendar: Calendar = Calendar.getInstance()
        universalPreviewDataModel.setDate(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        universalPreviewDataModel.setTime(
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE)
        )
        (repository as UniversalPreviewRepositoryImpl).clearPreviewDate()
    }

    /**
     * Does nothing until updateDataModel has stored a model.
     */
    override fun savePreviewDataModel() {
        universalPreviewDataModel?.let { (repository as UniversalPreviewRepositoryImpl).setPreviewDate(it) }
    }

    override fun onResultReceived(success: Boolean) {
        if (success) {
            router?.dismiss()
        } else {
            presenter.showGenericError()
        }
    }
}
