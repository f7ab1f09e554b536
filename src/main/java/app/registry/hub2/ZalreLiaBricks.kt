/*
 * Builds the ordered list of UI bricks for a registry hub's item list, and the action rows shown
 * in each item's menu. buildBricks clears and refills one shared LinkedList in a fixed order:
 * either an empty-state brick, or a count header followed by one horizontal product card per item.
 * A fixed trailing section follows: a divider, a tip text, two registry info rows and a help
 * component. Card taps and each card's more button get click handlers built from this instance and
 * the item. buildItemActions turns an item's designation and flags into an ordered list of action
 * rows.
 */
package app.registry.hub2

import android.content.res.Resources
import app.ar.util.HelperUtils
import app.circlebutton.CircleButtonFactory
import app.ui.common.attrs.EdgePadding
import app.design.token.Spacing
import app.component.foundational.text.TextComponentFactory
import app.databinding21.BrickWrapper
import app.databinding26.brick.Brick
import app.databinding26.brick.Brick2
import app.databinding26.config.BrickConfig
import app.design.token.FontAttributes
import app.design.token.TextColor.FontColor
import app.design.token.FontStyle
import app.design.token.Spacing.Spacing2
import app.design.token.TextStyle
import app.price.PriceFormatter
import app.price.range.PriceComponentFactory
import app.productcard.horizontal.container.ProductCardHorizontalFactory
import com.eldaza.jossandmain.R.dimen as Dimens
import com.eldaza.jossandmain.R.drawable as Drawables
import com.eldaza.jossandmain.R.layout as Layouts
import com.eldaza.jossandmain.R.string as Strings
import app.registry.ViewIds
import app.registry.hub.help.NeedSomeHelpPresenter
import app.registry.hub.items.ItemCountSummary
import app.registry.hub.items.RegistryItem
import app.registry.hub.items.RegistryItemBase
import app.registry.itemview.EmptyStateViewHolder
import app.registry.itemview.ItemsHeaderViewHolder
import d.a.registry.items.model.ProductDesignation
import d.a.registry.needsomehelp.NeedSomeHelpFactory
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.SpacedTextStyle
import app.ui.divider.NormalDividerFactory
import com.eldaza.component.common.oobproductcard.horizontal.container.ProductCardHorizontalComponent
import com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel
import com.eldaza.component.foundational.divider.DividerComponent
import com.eldaza.registryuicomponents.registryinfolistitem.RegistryInfoListItemComponent
import java.util.LinkedList
import unnamed.AccountRefreshAction

/**
 * Every constructor value except the help router is public, so the handler classes given this
 * instance can reach the interactor, tracker, price formatter and resources through it.
 */
open class ZalreLiaBricks(
    val interactor: ZalreLiaView,
    private val needSomeHelpRouter: NeedSomeHelpPresenter,
    val tracker: ZalreLiaLoadingView,
    val priceFormatter: PriceFormatter,
    val resources: Resources
) {
    /**
     * The only mutable state. buildBricks clears and refills it, then returns this same instance,
     * so a list from an earlier call changes when buildBricks runs again.
     */
    private val bricks = LinkedList<Brick>()

    /**
     * The with block yields the created text component, and apply then sets its text, background
     * and left and right padding. The drawable and padding are given as resource ids, not as
     * resolved values.
     */
    internal fun buildMostWantedBadge() = with(TextComponentFactory) {
        deprecated
        createTextComponent(
            SpacedTextStyle(
                fontAttributes = FontAttributes(
                    fontColor = FontColor.DefaultLabelFontColor,
                    fontSize = TextStyle.Size500,
                    fontStyle = FontStyle.Bold
                )
            )
        )
    }.apply {
        // The label comes from the same string resource on every call, whatever item the badge is
        // used with.
        text = resources.getString(Strings.registry_hub_most_wanted)
        backgroundDrawableRes = Drawables.registry_hub_most_wanted_badge_background
        paddingLeftRes = Dimens.homebase_spacing_500
        paddingRightRes = Dimens.homebase_spacing_500
    }

    /**
     * Builds the menu rows for one item in a fixed order, each row gated by the item's flags. A
     * regular, not discontinued, in-stock item with a numeric sale price gets six rows: edit,
     * most-wanted toggle, group-gift toggle, mark purchased, buy now, delete. A discontinued
     * regular item that is out of stock gets only edit. A discontinued regular item that is in
     * stock with a price gets edit and buy now.
     */
    fun buildItemActions(dataModel: RegistryItem, showLoadingScreenCallback: () -> Unit): List<ActionTextViewModel> {

        // Rows are appended in the order the checks run, and that order is the order the menu
        // shows them.
        return mutableListOf<ActionTextViewModel>().apply {

            // Edit is offered only for the REGULAR designation, whatever the discontinued or stock
            // flags are.
            if (dataModel.designation == ProductDesignation.REGULAR) {
                add(
                    ActionTextViewModel(
                        ActionTextStyle(
                            drawableColor = FontColor.ActionFontColor,
                            fontAttributes = FontAttributes(
                                fontColor = ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                                fontSize = ActionTextStyle.ActionTextFontSize.FontSize1000,
                                fontStyle = ActionTextStyle.ActionTextFontStyle.BaseRegular
                            )
                        )
                    ).apply {
                        icon = Drawables.homebase_ic_edit_2000
                        setText(resources.getString(Strings.registry_common_edit))
                        setClickAction(ProductEditClickHandler(this@ZalreLiaBricks, dataModel))
                    }
                )
            }

            // This block adds most wanted, group gifting and mark purchased, so a discontinued
            // item gets none of them.
            if (!dataModel.isDiscontinued) {

                val itemTextModel = ActionTextViewModel(
                    ActionTextStyle(
                        drawableColor = FontColor.ActionFontColor,
                        fontAttributes = FontAttributes(
                            fontColor = ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                            fontSize = ActionTextStyle.ActionTextFontSize.FontSize1000,
                            fontStyle = ActionTextStyle.ActionTextFontStyle.BaseRegular
                        )
                    )
                )

                // The label and icon show the action that a tap performs. An item already marked
                // most wanted gets the unmark text and the filled star, and any other item gets
                // the mark text and the unfilled star.
                val markMostWantedTextResource = resources.getString(
                    if (dataModel.isMostWanted) Strings.registry_common_unmark_as_most_wanted
                    else Strings.registry_common_mark_as_most_wanted
                )

                add(itemTextModel.apply {
                    setText(markMostWantedTextResource)
                    icon = if (dataModel.isMostWanted) Drawables.homebase_ic_star_filled_2000
                    else Drawables.homebase_ic_star_unfilled_2000
                    setClickAction(MostWantedClickHandler(showLoadingScreenCallback, this@ZalreLiaBricks, dataModel))
                })

                // Group gifting is nested under both checks, so it needs a regular designation and
                // a not discontinued item. Its label switches between disable and enable according
                // to isGroupGift.
                if (dataModel.designation == ProductDesignation.REGULAR) {
                    add(
                        ActionTextViewModel(
                            ActionTextStyle(
                                drawableColor = FontColor.ActionFontColor,
                                fontAttributes = FontAttributes(
                                    fontColor = ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                                    fontSize = ActionTextStyle.ActionTextFontSize.FontSize1000,
                                    fontStyle = ActionTextStyle.ActionTextFontStyle.BaseRegular
                                )
                            )
                        ).apply {
                            setText(
                                resources.getString(
                                    if (dataModel.isGroupGift) Strings.registry_common_disable_group_gifting
                                    else Strings.registry_common_enable_group_gifting
                                )
                            )
                            icon = Drawables.homebase_ic_group_gifting_2000
                            setClickAction(
                                GroupGiftClickHandler(showLoadingScreenCallback, this@ZalreLiaBricks, dataModel)
                            )
                        }
                    )
                }

                // Mark purchased is added for every item that is not discontinued, regardless of
                // designation.
                add(
                    ActionTextViewModel(
                        ActionTextStyle(
                            drawableColor = FontColor.ActionFontColor,
                            fontAttributes = FontAttributes(
                                fontColor = ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                                fontSize = ActionTextStyle.ActionTextFontSize.FontSize1000,
                                fontStyle = ActionTextStyle.ActionTextFontStyle.BaseRegular
                            )
                        )
                    ).apply {
                        setText(resources.getString(Strings.registry_common_mark_as_purchased))
                        icon = Drawables.homebase_ic_registry_2000
                        setClickAction(MarkPurchasedClickHandler(this@ZalreLiaBricks, dataModel))
                    }
                )
            }

            // Buy now needs stock and a sale price that is a number. A NaN sale price drops the
            // row even when the item is in stock. This row does not depend on the discontinued
            // flag.
            if (!dataModel.isOutOfStock && !dataModel.salePrice.isNaN()) {
                add(
                    ActionTextViewModel(
                        ActionTextStyle(
                            drawableColor = FontColor.ActionFontColor,
                            fontAttributes = FontAttributes(
                                fontColor = ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                                fontSize = ActionTextStyle.ActionTextFontSize.FontSize1000,
                                fontStyle = ActionTextStyle.ActionTextFontStyle.BaseRegular
                            )
                        )
                    ).apply {
                        setText(resources.getString(Strings.registry_common_buy_now))
                        icon = Drawables.homebase_ic_cart_add_2000
                        // The listener records a tracking message and then calls the interactor
                        // with the item. It does not invoke the loading-screen callback, unlike
                        // the delete row.
                        setClickListener {
                            tracker.showMessage("RG_MANAGE_PRODUCTCARDBUYNOW")
                            interactor.showRemoveItem(dataModel)
                        }
                    }
                )
            }

            // Delete is gated only on the item not being discontinued, and it is appended after
            // buy now so it stays last.
            if (!dataModel.isDiscontinued) {

                add(
                    ActionTextViewModel(
                        ActionTextStyle(
                            drawableColor = FontColor.ActionFontColor,
                            fontAttributes = FontAttributes(
                                fontColor = ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                                fontSize = ActionTextStyle.ActionTextFontSize.FontSize1000,
                                fontStyle = ActionTextStyle.ActionTextFontStyle.BaseRegular
                            )
                        )
                    ).apply {
                        setText(resources.getString(Strings.registry_common_delete))
                        icon = Drawables.homebase_ic_delete_2000
                        // The loading-screen callback runs first, then the tracking message is
                        // recorded, then the interactor is called with the item.
                        setClickListener {
                            showLoadingScreenCallback()
                            tracker.showMessage("RG_MANAGE_PRODUCTCARDREMOVE")
                            interactor.showPriceDetails(dataModel)
                        }
                    }
                )
            }
        }
    }

    /**
     * Chooses between two price components. A discounted item shows the sale and list prices, and
     * any other item shows only the sale price with the currency label.
     */
    internal fun buildPriceLabel(dataModel: RegistryItem) = when {

        // Prices are passed as their plain toString text, so a sale price of 20.0 reaches the
        // factory as "20.0" and any formatting is left to the factory.
        dataModel.hasDiscount() ->
            PriceComponentFactory.buildPriceWithDiscount(
                dataModel.salePrice.toString(),
                dataModel.listPrice.toString(),
                "",
                priceFormatter.currencyLabel,
                true,
                8
            )

        else ->
            PriceComponentFactory.buildPriceWithOptionalSymbol(
                currentPriceText = dataModel.salePrice.toString(),
                currencySymbol = priceFormatter.currencyLabel,
                showCurrencySymbol = true
            )
    }

    /**
     * Rebuilds the whole list on each call. An empty input gives the empty-state brick plus five
     * trailing bricks, six in all. Three items give a header, three cards and the same five
     * trailing bricks, nine in all.
     */
    open fun buildBricks(registryItems: List<RegistryItem>, showLoadingScreenCallback: () -> Unit): List<Brick> {

        // Clearing first drops the previous call's bricks. Without it, every rebuild would append
        // a second copy of the screen.
        bricks.clear()

        // An empty list gets only the empty-state brick, with a fresh RegistryItemBase and the
        // interactor, and no header or cards.
        if (registryItems.isEmpty()) {
            bricks.addLast(
                Brick2.BrickBuilder(Layouts.registry_hub_items_empty_state)
                    .apply {
                        addVariable(
                            ViewIds.viewModel,
                            EmptyStateViewHolder(
                                registryItemsEmptyStateDataModel = RegistryItemBase(),
                                interactions = interactor,
                                resources = resources
                            )
                        )
                        setConfig(BrickConfig())
                    }
                    .build()
            )
        } else {
            // List Header
            bricks.addLast(
                Brick2.BrickBuilder(Layouts.registry_hub_items_list_header)
                    .apply {
                        // The header receives the item count, for example 3 for three items.
                        addVariable(
                            ViewIds.viewModel,
                            ItemsHeaderViewHolder(
                                registryItemsListHeaderDataModel = ItemCountSummary(registryItems.size),
                                resources = resources
                            )
                        )
                        setConfig(BrickConfig())
                    }
                    .build()
            )

            // Cards are appended in the same order as the input list, one brick per item.
            registryItems.forEach {
                // The when takes the first branch that matches, so the checks are ordered by
                // priority. An item that is both discontinued and a group gift gets the
                // discontinued card. Only items with none of the four conditions reach the default
                // card.
                val itemCardComponent: ProductCardHorizontalComponent.ProductCardHorizontalViewModel = when {

                    // In this variant, and in the group-gift and default variants, a tap on the
                    // card sets its own onClick handler. The more button's listener gets the item
                    // and the loading-screen callback.
                    it.isDiscontinued ->
                        ProductCardHorizontalFactory.create(
                            imageZoneApplicator = PurchasedCardBinder(it, this),
                            detailsZoneApplicator = ManufacturerNameBinder(it, this),
                            componentViewModel = CircleButtonFactory.createCircleButton(
                                contentDescription = resources.getString(Strings.components_foundational_more),
                                icon = Drawables.homebase_ic_more_2000,
                                onClickListener = ShowLoadingActionsCallback(
                                    bricks = this, dataModel = it,
                                    showLoadingScreenCallback = showLoadingScreenCallback
                                )
                            ).apply {
                                circleButton.iconColorTint = FontColor.DefaultLabelFontColor
                            }
                        ).apply {
                            onClick = QuickViewClickHandler2(this@ZalreLiaBricks, it)
                        }

                    // Group-gift cards use a price binder for the image zone and a group-gift
                    // binder for the details zone.
                    it.isGroupGift ->
                        ProductCardHorizontalFactory.create(
                            imageZoneApplicator = PriceCardBinder(it),
                            detailsZoneApplicator = GroupGiftCardBinder(it, this),
                            componentViewModel = CircleButtonFactory.createCircleButton(
                                contentDescription = resources.getString(Strings.components_foundational_more),
                                icon = Drawables.homebase_ic_more_2000,
                                onClickListener = LoadActionsCallback(this, it, showLoadingScreenCallback)
                            ).apply {
                                circleButton.iconColorTint = FontColor.DefaultLabelFontColor
                            }
                        ).apply {
                            onClick = QuickViewClickHandler(this@ZalreLiaBricks, it)
                        }

                    // The out-of-stock card fills its image zone inline with the item's selected
                    // image and a label in the disabled color. Like the gift-certificate card, it
                    // sets no onClick for the card itself.
                    it.isOutOfStock ->
                        ProductCardHorizontalFactory.create(
                            imageZoneApplicator = { zone ->
                                zone.setImageSrc(it.selectedImageId)
                                zone.setLabel(resources.getString(Strings.registry_common_discontinued))
                                zone.setLabelColor(FontColor.DisabledLabelFontColor)
                            },
                            detailsZoneApplicator = ProductCardQuantityConfigurer(it, this),
                            componentViewModel = CircleButtonFactory.createCircleButton(
                                contentDescription = resources.getString(Strings.components_foundational_more),
                                icon = Drawables.homebase_ic_more_2000,
                                onClickListener = ShowActionsCallback(
                                    this, it, showLoadingScreenCallback
                                )
                            ).apply {
                                circleButton.iconColorTint = FontColor.DefaultLabelFontColor
                            }
                        )

                    // Reached only when the item is not discontinued, not a group gift and not out
                    // of stock.
                    it.designation == ProductDesignation.THIRD_PARTY_GIFT_CERTIFICATE ->
                        ProductCardHorizontalFactory.create(
                            imageZoneApplicator = ProductCardConfigurer2(it),
                            detailsZoneApplicator = ManufacturerNameBinder(it, this),
                            componentViewModel = CircleButtonFactory.createCircleButton(
                                contentDescription = resources.getString(Strings.components_foundational_more),
                                icon = Drawables.homebase_ic_more_2000,
                                onClickListener = DataLoadAction(this, it, showLoadingScreenCallback)
                            ).apply {
                                circleButton.iconColorTint = FontColor.DefaultLabelFontColor
                            }
                        )

                    else ->
                        ProductCardHorizontalFactory.create(
                            imageZoneApplicator = PriceOnlyCardBinder(it),
                            detailsZoneApplicator = ProductCardConfigurer(it, this),
                            componentViewModel = CircleButtonFactory.createCircleButton(
                                contentDescription = resources.getString(Strings.components_foundational_more),
                                icon = Drawables.homebase_ic_more_2000,
                                onClickListener = CardMenuAction(this, it, showLoadingScreenCallback)
                            ).apply {
                                circleButton.iconColorTint = FontColor.DefaultLabelFontColor
                            }
                        ).apply {
                            onClick = ProductQuickViewHandler(this@ZalreLiaBricks, it)
                        }
                }

                // LinkedList add and addLast both append to the end, so the mixed calls in this
                // method keep pure insertion order.
                bricks.add(BrickWrapper(itemCardComponent).buildBrick())
            }
        }

        // The trailing section is added after either branch, so it appears on the empty screen as
        // well as under the item cards.
        bricks.add(
            BrickWrapper(NormalDividerFactory.createNormalDivider()
                .apply { setPlacement(DividerComponent.Placement.Both) }
            ).apply { bindValue(BrickConfig()) }
                .buildBrick()
        )

        // How to build the best registry
        bricks.add(
            BrickWrapper(
                TextComponentFactory.createTextAfterReset().apply {
                    text = resources.getString(Strings.registry_hub_how_to_build_best_registry)
                    commonAttrs.padding = EdgePadding(Spacing.Default, Spacing2, Spacing.Default, Spacing.DefaultBottom)
                }
            ).buildBrick()
        )

        // Reg info - tell your guests
        bricks.add(
            BrickWrapper(
                RegistryInfoListItemComponent.RegistryInfoListItemViewModel().apply {
                    HelperUtils.setRegistryInfoTitle(
                        resources, Strings.registry_hub_tell_your_guests,
                        "resources.getString(R.string.registry_hub_tell_your_guests)", this
                    )
                    HelperUtils.setRegistryInfoSubtitle(
                        resources, Strings.registry_hub_tell_your_guests_body,
                        "resources.getString(R.string.registry_hub_tell_your_guests_body)", this
                    )
                    setActionText(resources.getString(Strings.registry_hub_tell_your_guests_action))
                    // The two info rows use the same action class and differ only in the first
                    // argument, 0 here and 1 below.
                    setActionClickListener(AccountRefreshAction(0, this@ZalreLiaBricks))
                    setIconRes(Drawables.registry_hub_star)
                }
            ).buildBrick()
        )

        // Reg info - go for group gifting
        bricks.add(
            BrickWrapper(
                RegistryInfoListItemComponent.RegistryInfoListItemViewModel().apply {
                    HelperUtils.setRegistryInfoTitle(
                        resources, Strings.registry_hub_go_for_group_gifting,
                        "resources.getString(R.string.registry_hub_go_for_group_gifting)", this
                    )
                    HelperUtils.setRegistryInfoSubtitle(
                        resources, Strings.registry_hub_go_for_group_gifting_body,
                        "resources.getString(R.string.registry_hub_go_for_group_gifting_body)", this
                    )
                    setActionText(resources.getString(Strings.registry_hub_go_for_group_gifting_action))
                    setActionClickListener(AccountRefreshAction(1, this@ZalreLiaBricks))
                    setIconRes(Drawables.registry_hub_piggy_bank)
                }
            ).buildBrick()
        )

        // The help component is given the help router for its interactions. It is the only place
        // this class uses the router.
        val needHelpComponent = NeedSomeHelpFactory.createComponent(
            resources = resources,
            interactions = needSomeHelpRouter
        )

        // Appended last, so the help component is always the final brick.
        bricks.addLast(
            BrickWrapper(needHelpComponent).buildBrick()
        )

        // Returns the shared field itself, not a copy.
        return bricks
    }

    companion object {
        private const val ONE_HUNDRED_PERCENT = 100
    }
}
