/*
 * Builds and keeps the ordered set of bricks for the lists screen: a header, one card per list, an
 * optional registry card, and an empty-state or login brick that replaces all others. All bricks
 * live in one insertion-ordered map keyed by list id or by a fixed id, and each build method
 * changes that map and returns the whole current list through the bricks getter. Building the
 * login or empty-state brick clears the map first. List and registry builds remove the login brick
 * and add a header only when the map is empty. Card menus and clicks call back into the
 * interactor, directly or through onMenuItemClicked and the adapter classes.
 */
package app.lists.brarefen2

import android.content.Context
import android.content.res.Resources
import android.view.MenuItem
import android.view.View
import app.lib.text.factory.TextFactoryHelpers as HelperUtils
import app.databinding26.config.BrickConfig
import app.bricks.config.BrickSpanConfig
import app.databinding26.brick.Brick
import app.databinding26.brick.Brick2
import app.databinding26.brick.Brick2.BrickBuilder
import app.databinding26.padding.BrickPaddingFactory
import app.component.foundational.text.TextComponentFactory
import app.design.token.Spacing.Spacing0
import app.design.token.Spacing.Spacing2000
import app.core.main.BR
import app.favorites.R
import app.lists.items.ActionButtonItem
import app.lists.items.DeleteButtonItem
import app.lists.items.FavoriteListBrick
import app.lists.items.ListFavoriteItem
import app.lists.items.ListItemBrickBase
import app.ui.components.extensions.addItemForViewModel
import app.ui.ids3.BrickFactory
import com.eldaza.lists.uicomponents.ListCardComponent
import d.a.v2.listmodels.BrareFenDataModel
import d.a.v2.listmodels.ListDataModel

open class BrareFenBricksBuilder(open val interactor: BrareFenInteractor, private val resources: Resources, private val brickPaddingFactory: BrickPaddingFactory) {

    /**
     * LinkedHashMap keeps insertion order, and that order is the display order; putting an
     * existing key again replaces the brick but keeps its position.
     */
    private val bricksMap = LinkedHashMap<Long, Brick>()
    /**
     * Holds the current login brick so removeLoginBrick can drop it; only buildLoginBrick sets it.
     */
    private var loginBrick: Brick2? = null

    open fun clearBricks() {
        bricksMap.clear()
    }

    /**
     * Returns the whole brick list, not only the header; because the header key is fixed, building
     * it again replaces the header in place.
     */
    fun buildHeaderBricks(): List<Brick> {
        val headerBrickViewModel = HelperUtils.createTextComponentAAfterReset(TextComponentFactory)
        val headerTitleText = resources.getString(R.string.lists_my_lists)
        headerBrickViewModel.text = headerTitleText
        val headerBrick = BrickFactory(headerBrickViewModel).apply {
            setPadding(brickPaddingFactory.createPadding(Spacing2000.resId, Spacing2000.resId, Spacing0.resId, Spacing0.resId))
        }.createBrick()
        bricksMap.put(HEADER_BRICK_ID, headerBrick)
        return bricks
    }

    fun buildListCardBrick(brareFenViewModel: ListItemBrickBase): Brick2 {
        val listCardComponent = ListCardComponent.ListCardViewModel()
        listCardComponent.listName = brareFenViewModel.listName
        listCardComponent.listSize = brareFenViewModel.itemCountLabel
        listCardComponent.onClick = { brareFenViewModel.clickListener.onClick(it) }
        listCardComponent.listIsPublicPrivateTitle = brareFenViewModel.visibilityLabel
        listCardComponent.registryBannerText = resources.getString(R.string.lists_wedding_registry_banner)
        // Public lists get the public icon and all others the private one. Menu and registry badge
        // are mutually exclusive, so list items show the menu and registry cards show the badge.
        listCardComponent.listVisibilityIcon = if (brareFenViewModel.dataModel.isPublic) R.drawable.lists_ic_public else R.drawable.lists_ic_private
        listCardComponent.menuVisibility = if (brareFenViewModel.isListItem()) View.VISIBLE else View.GONE
        listCardComponent.registryBadgeVisibility = if (brareFenViewModel.isListItem()) View.GONE else View.VISIBLE

        listCardComponent.registryImageIreId = brareFenViewModel.imageId ?: ""

        // Only indexes 0 to 4 map to slots, 0 being the big image and 1 to 4 the small ones; later
        // entries are ignored, and null or empty URIs are skipped in this pass. For imageIds of
        // [a, null, c] this pass sets big to a and second to c, and the later pass sets first to
        // an empty string.
        brareFenViewModel.imageIds.forEachIndexed { i, uri ->
            if (uri != null && uri.isNotEmpty()) {
                when (i) {
                    0 -> {
                        listCardComponent.bigImageSrc = uri
                    }
                    1 -> {
                        listCardComponent.firstImageSrc = uri
                    }
                    2 -> {
                        listCardComponent.secondImageSrc = uri
                    }
                    3 -> {
                        listCardComponent.thirdImageSrc = uri
                    }
                    4 -> {
                        listCardComponent.fourthImageSrc = uri
                    }
                    else -> {
                    }
                }
            }
        }

        listCardComponent.menuItemShareTitle = resources.getString(R.string.lists_share_list)
        listCardComponent.menuItemDeleteTitle = resources.getString(R.string.lists_delete_list)
        listCardComponent.menuItemRenameTitle = resources.getString(R.string.lists_rename_list)
        listCardComponent.menuRes = R.menu.lists_menu_listcard_component
        // Tapping the card's options calls removeBrareFen with this card's list id.
        listCardComponent.optionsClickTracking = { interactor.removeBrareFen(brareFenViewModel.dataModel.listId) }

        // Menu clicks and menu dismissals go to listener objects that receive this builder and the
        // card's view model.
        listCardComponent.popupMenuClickListener = MenuItemClickListener(this, brareFenViewModel)

        listCardComponent.popupMenuDismissListener = OptionMenuListener(this, brareFenViewModel)

        // Slots without an image are cleared so no stale picture stays in the card
        brareFenViewModel.imageIds.forEachIndexed { i, uri ->
            if (uri == null) {
                when (i) {
                    0 -> {
                        listCardComponent.bigImageSrc = ""
                    }
                    1 -> {
                        listCardComponent.firstImageSrc = ""
                    }
                    2 -> {
                        listCardComponent.secondImageSrc = ""
                    }
                    3 -> {
                        listCardComponent.thirdImageSrc = ""
                    }
                    4 -> {
                        listCardComponent.fourthImageSrc = ""
                    }
                    else -> {
                    }
                }
            }
        }

        // The column count comes from resources, so it can differ by device configuration, and it
        // sets the card's span.
        val columnCount = resources.getInteger(R.integer.lists_column)

        val brickBuilder = BrickBuilder(R.layout.lists_uicomponents_wrapper_listcard)
        brickBuilder.addItemForViewModel(BR.viewModel, listCardComponent)
        brickBuilder.setPadding(brickPaddingFactory.createPadding(Spacing0.resId, Spacing2000.resId, Spacing0.resId, Spacing0.resId))
        brickBuilder.setConfig(BrickSpanConfig(columnCount))

        return brickBuilder.build()
    }

    // The registry brick, when present, is placed right after the header
    open val bricks: List<Brick>
        get() {
            // Example: the order header, list 7, list 9, registry becomes header, registry, list
            // 7, list 9. Inserting at index 1 needs another brick to remain after the removal,
            // which buildRegistryBrick ensures by adding a header to an empty map.
            return if (bricksMap.containsKey(REGISTRY_BRICK_ID)) {
                val registryBrick = bricksMap[REGISTRY_BRICK_ID]
                val toList = bricksMap.values.toMutableList()
                toList.remove(registryBrick)
                toList.add(1, registryBrick!!)
                toList
            } else {
                bricksMap.values.toList()
            }
        }

    /**
     * The login brick is removed first, and a header is added only to an empty map, so a map that
     * still holds the empty-state brick gets no header. Each model becomes a card keyed by its
     * list id, and a repeated id replaces the earlier card in place.
     */
    open fun buildBrareFenBricks(context: Context, brarefenListDataModels: List<BrareFenDataModel>): List<Brick> {
        removeLoginBrick()
        if (bricksMap.isEmpty()) {
            buildHeaderBricks()
        }
        for (brareFenDataModel in brarefenListDataModels) {
            val listItem = ListFavoriteItem(brareFenDataModel, BrareFenCustomerListsCallback(this, brareFenDataModel), context, resources)
            val listId = brareFenDataModel.listId
            val listCard = buildListCardBrick(listItem)
            bricksMap[listId] = listCard
        }
        return bricks
    }

    open fun buildRegistryBrick(registryViewModel: FavoriteListBrick): List<Brick> {
        removeLoginBrick()
        // Removing the old registry first makes a map that held only the registry count as empty,
        // so it still gets a header; the new registry is then appended and moved to index 1 by the
        // getter.
        bricksMap.remove(REGISTRY_BRICK_ID)
        if (bricksMap.isEmpty()) {
            buildHeaderBricks()
        }
        bricksMap.put(REGISTRY_BRICK_ID, buildListCardBrick(registryViewModel))
        return bricks
    }

    open fun buildNoListsBrick(brarefenMainNoListsBrickViewModel: ActionButtonItem): List<Brick> {
        // Discards the header, all cards, the registry and any login entry, so the empty-state
        // brick is the only brick left.
        bricksMap.clear()

        val brickBuilder = BrickBuilder(R.layout.lists_empty_state_container).apply {
            addViewModel(BR.viewModel, brarefenMainNoListsBrickViewModel)
            setConfig(BrickConfig())
        }

        bricksMap.put(EMPTY_STATE_BRICK_ID, brickBuilder.build())
        return bricks
    }

    open fun buildLoginBrick(brareFenLoginBrickViewModel: DeleteButtonItem): List<Brick> {
        // Clearing first leaves the login brick as the only brick until a list or registry build
        // removes it.
        bricksMap.clear()

        var brickBuilder = BrickBuilder(R.layout.lists_empty_state_container).apply {
            addViewModel(BR.viewModel, brareFenLoginBrickViewModel)
            setConfig(BrickConfig())
        }

        loginBrick = brickBuilder.build()
        bricksMap.put(LOGIN_BRICK_ID, loginBrick!!)
        return bricks
    }

    fun removeLoginBrick() {
        // Does nothing to the field when no login brick is set; the map entry is removed either
        // way.
        loginBrick?.let {
            loginBrick = null
        }

        bricksMap.remove(LOGIN_BRICK_ID)
    }

    /**
     * Removes only that list's card and returns nothing, so callers read bricks afterwards; an
     * unknown id changes nothing.
     */
    open fun removeList(dataModel: ListDataModel) {
        bricksMap.remove(dataModel.listId)
    }

    companion object {
        /** A list card's menu item: rename, delete or share that card's list. */
        @JvmStatic
        fun onMenuItemClicked(builder: BrareFenBricksBuilder, option: ListItemBrickBase, item: MenuItem?) {
            // A null item or an unrecognized id does nothing. Rename passes a
            // RenameListenerAdapter, so a finished rename refreshes the boards.
            when (item?.itemId) {
                R.id.action_rename -> builder.interactor.showRenameListDialog(RenameListenerAdapter(builder), option.dataModel.listId, option.dataModel.listName)
                R.id.action_delete -> builder.interactor.deleteList(option.dataModel.listId)
                R.id.action_share -> builder.interactor.shareList(option.dataModel.listId)
            }
        }

        /**
         * Fixed keys for the bricks that are not lists; they share the map with list ids.
         */
        private const val HEADER_BRICK_ID: Long = 122
        private const val LOGIN_BRICK_ID: Long = 123
        private const val EMPTY_STATE_BRICK_ID: Long = 124
        private const val LOAD_MORE_BRICK_ID: Long = 125
        private const val REGISTRY_BRICK_ID: Long = 126
    }
}
