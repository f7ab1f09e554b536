/*
 * Sits between the repository and the presenter. It binds itself to the repository when built,
 * asks it to fetch or cancel when told to, and turns each fetched response into data models for
 * the presenter.
 */
package app.evsarex.learnmore

import com.eldaza.evsarex.learnmore.network.WFCustomProductInformation

class LearnMoreInteractorImpl constructor(private val repository: LearnMoreRepository) : LearnMoreInteractor {
    /**
     * The presenter's constructor sets this; reading it before then throws, so a response must not
     * arrive before the presenter exists.
     */
    private lateinit var presenter: LearnMorePresenter

    init {
        repository.bindView(this)
    }

    override fun setPresenter(presenter: LearnMorePresenter) {
        this.presenter = presenter
    }

    override fun handleProductInformation(customProductInformation: WFCustomProductInformation) {
        val list: MutableList<LearnMoreDataModel> = mutableListOf()
        val listItems: List<WFCustomProductInformation.WFInformationItem> =
                customProductInformation.informationList ?: listOf()
        for (item in listItems) {
            val title: String? = item.title
            val detail: String? = item.detail
            val imageUrl: String? = item.imageUrl
            // Skips any item that lacks one of the three fields; for example, three items where
            // one has no imageUrl give two models.
            if (title == null || detail == null || imageUrl == null) {
                continue
            }
            list.add(LearnMoreDataModel(title, detail, imageUrl))
        }
        // Runs even when informationList is null, so the presenter still builds its header bricks
        // with no items.
        presenter.presentItems(list)
    }

    override fun clearRequests() {
        (repository as LearnMoreRepositoryImpl).clearDisposables()
    }

    override fun loadCustomProductInfo() {
        (repository as LearnMoreRepositoryImpl).fetchCustomProductInfo()
    }
}
