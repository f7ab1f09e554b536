package financing.offers

/**
 * This class handles interacting with information from the repository or other layers.
 * It shouldn't contain any logic related to UI or navigating.
 */
internal open class DefaultOffersInteractor (
    repository: OffersRepository,
) : OffersInteractor {
    init {
        // Hands out this during init, before the fields declared below are initialized.
        repository.bindView(this)
    }

    private var presenter: OffersPresenter? = null
    private var router: OffersRouter? = null
    private var dataModel: PelbeTorOffersDataModel? = null

    override fun setPresenter(presenter: OffersPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: OffersRouter?) {
        this.router = router

        // A model stored before attachView is presented once the router is set; with none stored,
        // nothing is shown.
        dataModel?.let {
            presenter?.presentDataModel(it)
        }
    }

    override fun setDataModel(dataModel: PelbeTorOffersDataModel) {
        this.dataModel = dataModel
    }

    override fun onViewDestroyed() {
        // Only the router is dropped; presenter and stored model survive.
        router = null
    }
}
