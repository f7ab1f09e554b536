/*
 * Holds checklist state and navigation between the repository, the presenter and the router. Data
 * is requested from the repository, arrives back through setChecklistData, is stored and handed to
 * the presenter for rendering, and may then be auto-navigated to the categories passed in as
 * arguments. Registry item add, save and delete events each trigger a fresh repository fetch, so
 * the tree is reloaded after every change. The presenter must be set before any data arrives. The
 * router is nullable, so navigation calls made after the view is gone are ignored.
 */
package app.registry.checklist

import app.lists.rename.warning
import app.lists.rename.Logger
import app.registry2.ItemDelete
import app.registry2.ItemSave
import app.registry2.RegistryItemEvents
import app.category.BottomLevelCategory
import app.category.CategoryBase
import app.category.CategoryTree
import app.category.MidLevelCategory
import app.category.TopLevelCategory
import io.reactivex.disposables.CompositeDisposable
import java.util.regex.Pattern
import io.reactivex.rxkotlin.addTo

class ChecklistInteractorImpl(private val repository: ChecklistRepository,
                              private val tracker: ChecklistTracker,
                              private val checklistCategories: Array<String>,
                              private val listId: Long,
                              private val registryId: Int,
                              registryItemAddedProvider: RegistryItemEvents,
                              registryChangeProvider: RegistryItemEvents) : ChecklistInteractor {

    /**
     * Owns the three registry event subscriptions. onDestroy clears it, which stops the reloads.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Set by ChecklistPresenterImpl in its init block. Any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: ChecklistPresenter
    private var router: ChecklistRouter? = null
    /**
     * Last tree received. Stays null until the first fetch completes, and the actions that read it
     * do nothing until then.
     */
    private var checklistDataModel: CategoryTree? = null

    /**
     * Registers this interactor with the repository as its bound view before any fetch can be
     * requested.
     */
    init {
        repository.bindView(this)
        // An error only logs, and by RxJava rules that stream then ends, so later events of that
        // kind no longer trigger a reload.
        registryItemAddedProvider.observeItemAdds()
            .subscribe(::onItemAdded, ::logAddError)
            .addTo(compositeDisposable)
        registryChangeProvider.observeItemSaves()
            .subscribe(::onItemSaved, ::logSaveError)
            .addTo(compositeDisposable)
        registryChangeProvider.observeItemDeletes()
            .subscribe(::onItemDeleted, ::logDeleteError)
            .addTo(compositeDisposable)
    }

    private fun onItemSaved(itemSave: ItemSave) {
        repository.fetchData()
    }

    private fun onItemDeleted(itemDelete: ItemDelete) {
        repository.fetchData()
    }

    private fun onItemAdded(itemId: String) {
        repository.fetchData()
    }

    private fun logSaveError(throwable: Throwable) {
        Logger.warning(TAG, "Error observing registry item save", throwable)
    }

    private fun logAddError(throwable: Throwable) {
        Logger.warning(TAG, "Error observing registry item additions", throwable)
    }

    private fun logDeleteError(throwable: Throwable) {
        Logger.warning(TAG, "Error observing registry item save", throwable)
    }

    /**
     * Tracks the click and toggles the category's expansion in the stored tree. It scrolls only
     * when the category ends up expanded, so collapsing never scrolls.
     */
    override fun onMidLevelSelected(midLevelCategory: MidLevelCategory) {
        tracker.trackCategoryClick(midLevelCategory)
        checklistDataModel?.toggleMidLevelCategory(midLevelCategory)
        if (midLevelCategory.isExpanded) {
            presenter.scrollToExpandedCategory(midLevelCategory)
        }
    }

    override fun onContinue() {
        // Does nothing when no data has arrived yet or the router has been detached.
        checklistDataModel?.let { router?.openChecklist(it, registryId) }
    }

    /**
     * Expects categoryToFind to be normalized already. Each candidate name is normalized the same
     * way and compared ignoring case, and the first match in list order wins.
     */
    fun findCategoryByName(categories: List<CategoryBase>, categoryToFind: String): CategoryBase? {
        categories.forEach {
            if (normalize(it.categoryName).equals(categoryToFind, true)) {
                return it
            }
        }
        return null
    }

    override fun setPresenter(presenter: ChecklistPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: ChecklistRouter) {
        this.router = router
    }

    /**
     * Strips every non-letter, then removes each a, n and d character in any case. For example,
     * "Bed & Bath" becomes "BedBath" and then "BeBth", and both sides of a comparison go through
     * the same steps.
     */
    fun normalize(text: String?): String {
        val match = Pattern.compile("[^a-zA-Z]")
        val matchAnd = Pattern.compile("[and]", Pattern.CASE_INSENSITIVE)
        val normalizedText = match.matcher(text).replaceAll("")
        return matchAnd.matcher(normalizedText).replaceAll("")
    }

    override fun onDestroy() {
        repository.clear()
        compositeDisposable.clear()
    }

    override fun fetchData() {
        repository.fetchData()
    }

    /**
     * Drops the router so navigation can't target a detached view. The subscriptions stay alive
     * until onDestroy.
     */
    override fun onViewDestroyed() {
        router = null
    }

    /**
     * Renders first, then resolves the optional category arguments in order: top, mid, bottom.
     * Each deeper level is searched only when a further argument exists and its parent was found.
     * A matched mid category is selected, which expands and scrolls to it, and a matched bottom
     * category then opens its detail screen.
     */
    override fun setChecklistData(checklistDataModel: CategoryTree) {
        this.checklistDataModel = checklistDataModel
        presenter.setChecklistData(checklistDataModel)

        if (checklistCategories.isNotEmpty()) {
            val normalizedArgsTopCatName = normalize(checklistCategories[0])
            val topCat = findCategoryByName(checklistDataModel.topLevelCategories, normalizedArgsTopCatName) as TopLevelCategory?
            if (checklistCategories.size > 1) {
                val normalizedArgsMidCat = normalize(checklistCategories[1])
                topCat?.let {
                    val midCat = findCategoryByName(topCat.midLevelCategories, normalizedArgsMidCat) as MidLevelCategory?
                    midCat?.let {
                        onMidLevelSelected(midCat)
                        if (checklistCategories.size > 2) {
                            val normalizedArgsBottomCatName = normalize(checklistCategories[2])
                            val bottomCat = findCategoryByName(midCat.bottomLevelCategories, normalizedArgsBottomCatName) as BottomLevelCategory?
                            bottomCat?.let { onInteraction(bottomCat, midCat) }
                        }
                    }
                }
            }
        } else {
            // Without requested categories, expand the first mid-level category
            val topCategory = checklistDataModel.topLevelCategories.firstOrNull()
            topCategory?.midLevelCategories?.firstOrNull()?.isExpanded = true
        }
    }

    /**
     * Marks only the bottom category with the same id as selected. It passes a copy of the
     * currently visible siblings to the router, with listId as the looksId argument.
     */
    override fun onInteraction(bottomLevelCategory: BottomLevelCategory, midLevelCategoryDataModel: MidLevelCategory) {
        midLevelCategoryDataModel.bottomLevelCategories.forEach { it.isSelected = bottomLevelCategory.categoryId == it.categoryId }
        val visible = midLevelCategoryDataModel.bottomLevelCategories.filter { it.isVisible }
        router?.openCategoryDetail(bottomLevelCategory, ArrayList(visible), listId, registryId)
    }

    companion object {
        private val TAG = ChecklistInteractorImpl::class.java.simpleName
    }

}
