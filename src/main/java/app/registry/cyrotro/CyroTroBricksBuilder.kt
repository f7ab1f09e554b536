/*
 * Turns a CyroTroDataModel into the ordered bricks of the gift tracker screen. An empty registry
 * gets an empty-state row and a divider. Otherwise an account balance row and filter pills come
 * first, followed by product cards for the selected filter, or by a placeholder text and divider
 * when the ready-to-ship list is empty. Every build then ends with the same heading, two info rows
 * about shipping settings and gift credit, and the need-some-help component. All builds share the
 * bricks field: buildBricks clears it, the helpers append to it, and the list returned is that
 * field itself, so it changes on the next build.
 */
package app.registry.cyrotro

import android.content.res.Resources
import app.ui.divider.NormalDividerFactory
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.TextColor.FontColor
import app.design.token.TextStyle
import app.design.token.Spacing
import app.design.token.FontStyle
import app.databinding.DataBindingBrick as BindingBrick
import app.databinding26.brick.Brick
import app.databinding26.config.BrickConfig
import app.price.PriceFormatter
import app.registry.R
import app.registry.ViewIds
import registry.cyrotro.model.AccountBalanceDataModel
import registry.cyrotro.model.CyroTroDataModel
import registry.cyrotro.model.CyroTroFilterPillDataModel
import registry.cyrotro.model.RegistryVisibilityDataModel
import registry.hub.ui.AccountBalanceComponent
import registry.hub.ui.EmptyStateComponent
import registry.hub.ui.FilterPillsComponent
import registry.hub.ui.CyroTroProductComponent
import app.registry.hub.help.NeedSomeHelpPresenter
import app.registry.cyrotro2.RegistryCyroTroItem
import app.databinding21.BrickWrapper
import d.a.registry.needsomehelp.NeedSomeHelpFactory
import app.ui.common.attrs.EdgePadding
import app.ui.common.attrs.UniformPadding
import com.eldaza.component.foundational.divider.DividerComponent
import com.eldaza.registryuicomponents.registryinfolistitem.RegistryInfoListItemComponent
import java.util.LinkedList

open class CyroTroBricksBuilder(
        private val resources: Resources,
        private val priceFormatter: PriceFormatter,
        private val interactor: CyroTroInteractor,
        private val needSomeHelpRouter: NeedSomeHelpPresenter) {

    /**
     * Shared output list. Both add and addLast append to the tail, so bricks appear in the order
     * they are added.
     */
    private val bricks: LinkedList<Brick> = LinkedList()

    open fun buildBricks(dataModel: CyroTroDataModel): List<Brick> {
        // Clearing first keeps rows from an earlier build from staying at the front of the new
        // list.
        bricks.clear()

        if (dataModel.isAllGiftsEmpty()) {
            // The empty state only needs to know whether the registry is public.
            val visibilityDataModel = RegistryVisibilityDataModel(dataModel.isPublic)

            bricks.addLast(
                BindingBrick.Builder(R.layout.registry_hub_cyrotro_empty_state).apply {
                    bind(
                        ViewIds.viewModel, EmptyStateComponent(
                            emptyStateDataModel = visibilityDataModel,
                            resources = resources,
                            interactions = interactor
                        )
                    )
                    setConfig(BrickConfig())
                }.build()
            )

            addDivider()
        } else {
            // The balance row gets the account balance and the controlled-shipping flag, and its
            // taps go to the interactor.
            val accountBalanceDataModel = AccountBalanceDataModel(
                accountBalance = dataModel.accountBalance,
                isControlledShippingEnabled = dataModel.isControlledShippingEnabled
            )
            bricks.addLast(
                BindingBrick.Builder(R.layout.registry_hub_cyrotro_account_balance).apply {
                    bind(
                        ViewIds.viewModel, AccountBalanceComponent(
                            accountBalanceDataModel = accountBalanceDataModel,
                            resources = resources,
                            priceFormatter = priceFormatter,
                            interactions = interactor
                        )
                    )
                    setConfig(BrickConfig())
                }.build()
            )

            // The two selection flags are always opposite, so exactly one pill is selected. The
            // counts are list sizes: for example, 8 gifts with 3 ready to ship give pills counting
            // 8 and 3.
            val filterPillDataModel = CyroTroFilterPillDataModel(
                isAllGiftsDisplaySelected = dataModel.isAllGiftsDisplaySelected,
                isReadyToShipDisplaySelected = !dataModel.isAllGiftsDisplaySelected,
                allGiftsCount = dataModel.allCyroTroProducts.size,
                readyToShipCount = dataModel.readyToShipCyroTroProducts.size
            )

            bricks.addLast(
                BindingBrick.Builder(R.layout.registry_hub_cyrotro_filter_pills).apply {
                    bind(
                        ViewIds.viewModel, FilterPillsComponent(
                            filterPillDataModel = filterPillDataModel,
                            resources = resources,
                            interactions = interactor
                        )
                    )
                    setConfig(BrickConfig())
                }.build()
            )

            // With all gifts selected, an empty list adds no cards and no placeholder, unlike the
            // ready-to-ship path below.
            if (dataModel.isAllGiftsDisplaySelected) {
                addProductCards(dataModel.allCyroTroProducts)
            } else {
                if (dataModel.readyToShipCyroTroProducts.isNotEmpty()) {
                    addProductCards(dataModel.readyToShipCyroTroProducts)
                } else {
                    // The text factory is reset before each text component created in this method.
                    TextComponentFactory.reset()
                    bricks.add(
                        BrickWrapper(
                            TextComponentFactory.createTextComponent(
                                SpacedTextStyle(
                                    FontAttributes(
                                        fontColor = FontColor.MutedLabelFontColor,
                                        fontSize = TextStyle.Size1000,
                                        fontStyle = FontStyle.Regular
                                    )
                                )
                            ).apply {
                                this.maxLines = 17
                                this.text = resources.getString(R.string.registry_hub_ready_to_ship_empty)
                                commonAttrs.padding = UniformPadding(Spacing.Spacing4000)
                            }
                        ).apply { bindValue(BrickConfig()) }.buildBrick()
                    )

                    // Only the ready-to-ship placeholder gets a divider in this branch; product
                    // cards are added without one.
                    addDivider()
                }
            }
        }

        // From here on the rows are the same whether or not the registry is empty.
        TextComponentFactory.reset()
        bricks.add(
            BrickWrapper(
                TextComponentFactory.createTextComponent(SpacedTextStyle()).apply {
                    this.text = resources.getString(R.string.registry_hub_how_to_get_your_gifts)
                    commonAttrs.padding = EdgePadding(
                        paddingStart = Spacing.Spacing2000,
                        paddingTop = Spacing.Spacing4000,
                        paddingEnd = Spacing.Spacing2000,
                        paddingBottom = Spacing.Spacing1000
                    )
                }
            ).apply { bindValue(BrickConfig()) }.buildBrick()
        )

        bricks.addLast(
            BrickWrapper(
                RegistryInfoListItemComponent.RegistryInfoListItemViewModel().apply {
                    // Despite the variable names, the registry_hub_choose_when_your_gifts_ship
                    // string becomes the title and the ..._text string the body. The credit row
                    // below follows the same pattern.
                    val subText = resources.getString(R.string.registry_hub_choose_when_your_gifts_ship)
                    setTitle(subText)

                    val titleText = resources.getString(R.string.registry_hub_choose_when_your_gifts_ship_text)
                    setBody(titleText)
                    setActionText(resources.getString(R.string.registry_hub_review_your_settings))

                    // The action opens review settings through interactor.onReviewSettingsClicked.
                    setActionClickListener { interactor.onReviewSettingsClicked() }
                    setIconRes(R.drawable.registry_hub_truck)
                }
            ).apply { bindValue(BrickConfig()) }.buildBrick()
        )

        // Tapping this item calls interactor.onFaqClicked.
        bricks.addLast(
            BrickWrapper(
                RegistryInfoListItemComponent.RegistryInfoListItemViewModel().apply {
                    val subText = resources.getString(R.string.registry_hub_convert_any_gift_to_credit)
                    setTitle(subText)

                    val titleText = resources.getString(R.string.registry_hub_convert_any_gift_to_credit_text)
                    setBody(titleText)
                    setActionText(resources.getString(R.string.registry_hub_learn_more))

                    setActionClickListener { interactor.onFaqClicked() }
                    setIconRes(R.drawable.registry_hub_credit_card)
                }
            ).apply { bindValue(BrickConfig()) }.buildBrick()
        )

        // NEED SOME HELP COMPONENT
        val needSomeHelpComponent = NeedSomeHelpFactory.createComponent(resources, needSomeHelpRouter)
        // Unlike the other wrapped rows, this one is built without a bindValue(BrickConfig())
        // call.
        bricks.addLast(BrickWrapper(needSomeHelpComponent).buildBrick())

        // Returns the shared field, not a copy.
        return bricks
    }


    /**
     * Appends a divider drawn on both sides to the shared list. It only has lasting effect as part
     * of a buildBricks run, since the next build clears the list.
     */
    fun addDivider() {
        bricks.add(
            BrickWrapper(
                NormalDividerFactory.createNormalDivider().apply {
                    sides = DividerComponent.Sides.Both
                }
            ).apply { bindValue(BrickConfig()) }.buildBrick()
        )
    }

    /**
     * Adds one product card per item in the given order, each bound to the interactor for its
     * taps. An empty list adds nothing.
     */
    fun addProductCards(products: List<RegistryCyroTroItem>) {
        for (product in products) {
            bricks.add(
                BindingBrick.Builder(R.layout.registry_hub_cyrotro_product_card).apply {
                    bind(
                        ViewIds.viewModel,
                        CyroTroProductComponent(
                            cyroTroProductDataModel = product,
                            interactions = interactor
                        )
                    )
                    setConfig(BrickConfig())
                }.build()
            )
        }
    }
}
