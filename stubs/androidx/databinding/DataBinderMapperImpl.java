// Stand-in for the AndroidX data-binding runtime (androidx.databinding:databinding-runtime, not served
// from Maven Central), written for this project.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The app-wide mapper that {@link DataBindingUtil} asks: the project's module mappers together with every
 * mapper they name in {@link DataBinderMapper#collectDependencies()}, each class once. The project has no
 * app-module mapper naming them all, so they are listed here by class name and loaded when present in the
 * build; a module whose mapper is not built yet is left out.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /** Every module's mapper in the project's sources (src/main/java/.../DataBinderMapperImpl.java). */
    private static final String[] MODULE_MAPPERS = {
            "acquisition.DataBinderMapperImpl",
            "app.kit.DataBinderMapperImpl",
            "com.eldaza.account.DataBinderMapperImpl",
            "com.eldaza.assemblyservicesdomain.DataBinderMapperImpl",
            "com.eldaza.b2b.DataBinderMapperImpl",
            "com.eldaza.b2bdomain.DataBinderMapperImpl",
            "com.eldaza.belbetia.DataBinderMapperImpl",
            "com.eldaza.brandlandingpages.DataBinderMapperImpl",
            "com.eldaza.brickkit.DataBinderMapperImpl",
            "com.eldaza.browse.DataBinderMapperImpl",
            "com.eldaza.browseloading.DataBinderMapperImpl",
            "com.eldaza.browseuicomponents.DataBinderMapperImpl",
            "com.eldaza.cart.DataBinderMapperImpl",
            "com.eldaza.cartrelateditems.DataBinderMapperImpl",
            "com.eldaza.category.DataBinderMapperImpl",
            "com.eldaza.component.brickkit.DataBinderMapperImpl",
            "com.eldaza.component.overlay.DataBinderMapperImpl",
            "com.eldaza.component.styles.DataBinderMapperImpl",
            "com.eldaza.components.base.DataBinderMapperImpl",
            "com.eldaza.components.common.DataBinderMapperImpl",
            "com.eldaza.components.foundational.DataBinderMapperImpl",
            "com.eldaza.creditcard.DataBinderMapperImpl",
            "com.eldaza.cyletra.DataBinderMapperImpl",
            "com.eldaza.daltevel.DataBinderMapperImpl",
            "com.eldaza.debugoptions.DataBinderMapperImpl",
            "com.eldaza.domain.DataBinderMapperImpl",
            "com.eldaza.draveria.DataBinderMapperImpl",
            "com.eldaza.eldaza.address.DataBinderMapperImpl",
            "com.eldaza.errorui.DataBinderMapperImpl",
            "com.eldaza.financing.DataBinderMapperImpl",
            "com.eldaza.forcedupdate.DataBinderMapperImpl",
            "com.eldaza.giftcard.DataBinderMapperImpl",
            "com.eldaza.giftcardredemption.DataBinderMapperImpl",
            "com.eldaza.libra.DataBinderMapperImpl",
            "com.eldaza.lists.DataBinderMapperImpl",
            "com.eldaza.listservice.DataBinderMapperImpl",
            "com.eldaza.login.DataBinderMapperImpl",
            "com.eldaza.main.DataBinderMapperImpl",
            "com.eldaza.mainactivity.DataBinderMapperImpl",
            "com.eldaza.melnelio.DataBinderMapperImpl",
            "com.eldaza.melvolix.DataBinderMapperImpl",
            "com.eldaza.myaccount.DataBinderMapperImpl",
            "com.eldaza.notificationpreferences.DataBinderMapperImpl",
            "com.eldaza.obveza.DataBinderMapperImpl",
            "com.eldaza.optionchange.DataBinderMapperImpl",
            "com.eldaza.optionselect.DataBinderMapperImpl",
            "com.eldaza.optionselectdomain.DataBinderMapperImpl",
            "com.eldaza.orderconfirmation.DataBinderMapperImpl",
            "com.eldaza.payment.DataBinderMapperImpl",
            "com.eldaza.pdp.DataBinderMapperImpl",
            "com.eldaza.productoverview.DataBinderMapperImpl",
            "com.eldaza.productoverviewdomain.DataBinderMapperImpl",
            "com.eldaza.prop65.DataBinderMapperImpl",
            "com.eldaza.quickbrowsedomain.DataBinderMapperImpl",
            "com.eldaza.rallebex.DataBinderMapperImpl",
            "com.eldaza.recentlyviewed.DataBinderMapperImpl",
            "com.eldaza.registrybrowse.DataBinderMapperImpl",
            "com.eldaza.registrycommon.DataBinderMapperImpl",
            "com.eldaza.relateditems.DataBinderMapperImpl",
            "com.eldaza.relateditemsdomain.DataBinderMapperImpl",
            "com.eldaza.reviews.DataBinderMapperImpl",
            "com.eldaza.sales.DataBinderMapperImpl",
            "com.eldaza.sales.belvivia.DataBinderMapperImpl",
            "com.eldaza.salesdomain.DataBinderMapperImpl",
            "com.eldaza.searchdomain.DataBinderMapperImpl",
            "com.eldaza.tarotdomain.DataBinderMapperImpl",
            "com.eldaza.ugc.DataBinderMapperImpl",
            "com.eldaza.ugcdomain.DataBinderMapperImpl",
            "com.eldaza.visualrecommendations.DataBinderMapperImpl",
            "com.eldaza.warranties.DataBinderMapperImpl",
            "com.eldaza.warrantiesdomain.DataBinderMapperImpl",
            "com.eldaza.waycomm.DataBinderMapperImpl",
            "com.eldaza.waymoredomain.DataBinderMapperImpl",
            "com.eldaza.xrpermission.DataBinderMapperImpl",
            "com.eldaza.zoomimage.DataBinderMapperImpl",
    };

    /**
     * Layouts whose module mapper is not in the build yet (it names bindings that do not compile) or not in the
     * project at all (the home tab's card headers, contracts banner, event tiles, grid tiles, content rows, shop-the-look cards, basket summary, eyebrow banner and hero carousel slides, the about-your-app screen's policies, a bundled sale's product, the sale event's header, the sales hub's promo tile, and the redesigned category page's breadcrumb header and subcategory cards (the category module's mapper names department layouts that carry no root tag yet); a fabric's details, the registry landing's brand tiles, the registry manage page's missing-info prompt, banner, header, product rows, checklist card, section headers, collection tiles and discover-more button, the registry checklist's header and category rows, its browse page's category carousel tiles, the gift tracker's order detail bricks and the hub gift tracker tab's empty state, balance, filter pills and product cards, whose module has no mapper, the registry privacy settings' section, whose module has no mapper that binds it, the registry overview's checklist and perks rows and their wrappers, whose UI components module has no mapper, the room planner's screen and its content and its catalog sheet's products, whose module has no mapper, the ugc domain module's layouts, which its mapper looks up under ids that the build's R does not give them, the cart's related product cards and their option rows, likewise (their module mapper names them by RelatedItemsResourceIds' 0x7f0e00c6 and 0x7f0e00c7), my orders' rows, whose module mapper names bindings that do not compile yet; the bottom sheet's title, action and cancel rows, whose dialogs module has no mapper that binds them; the swatches screen's swatches, cart swatches and material headers, whose module has no mapper; a room photo's product cards, whose module has no mapper; the registry quick view's product images, whose pdp domain module mapper is not in the build; a product card's long-press preview, whose drag and drop module has no mapper; the product video player and the made-to-order guide's items, whose modules have no mapper; the flash deals' empty view, which the flash deals mapper looks up under the id its table gives it, 0x7f0e03b0, not the build's), each with its root tag and the binding class its mapper gives it. Asked only when no built mapper answers.
     */
    private static final String[][] LAYOUTS_OF_UNBUILT_MAPPERS = {
            {"layout/cart_related_items_brick_related_product_0", "app.cart.options.CartItemBindingImpl"},
            {"layout/cart_related_items_brick_related_product_option_0", "app.cart.options.OptionCategoryBindingImpl"},
            {"layout/registry_manage_missing_info_banner_0", "app.databinding15.MissingInfoBinding"},
            {"layout/registry_manage_header_brick_0", "app.databinding15.CollabRegistryBinding"},
            {"layout/registry_manage_event_data_not_set_0", "app.databinding15.ArrowCtaBinding"},
            {"layout/registry_manage_product_brick_0", "app.databinding15.GroupGiftProductBinding"},
            {"layout/registry_manage_collection_brick_0", "app.databinding15.CardItemBinding"},
            {"layout/registry_manage_discover_more_brick_0", "app.databinding15.ButtonBinding"},
            {"layout/registry_common_header_with_action_0", "app.databinding9.ActionHeaderBindingImpl"},
            {"layout/registry_common_with_products_brick_0", "app.databinding9.ButtonImageBinding"},
            {"layout/registry_landing_brand_sub_brick_0", "app.ui.binding.cards.ImageCardDataBinding"},
            {"layout/registry_checklist_header_item_0", "app.databinding8.TextItemBindingImpl"},
            {"layout/registry_checklist_mid_level_item_0", "app.databinding8.ExpandableCategoryBindingImpl"},
            {"layout/registry_checklist_bottom_level_item_0", "app.databinding8.CheckableItemBindingImpl"},
            {"layout/registry_checklist_carousel_brick_0", "app.databinding8.CategoryTileBindingImpl"},
            {"layout/registry_cyrotro_order_detail_0", "app.registry.binding.OrderItemBindingImpl"},
            {"layout/registry_hub_cyrotro_empty_state_0", "app.gifts.databinding.ButtonGiftsBinding"},
            {"layout/registry_hub_cyrotro_account_balance_0", "app.gifts.databinding.CircleButtonGiftsBinding"},
            {"layout/registry_hub_cyrotro_filter_pills_0", "app.gifts.databinding.PillGiftsBinding"},
            {"layout/registry_hub_cyrotro_product_card_0", "app.gifts.databinding.ProductItemBinding"},
            {"layout/registry_privacy_settings_section_0", "app.databinding17.ToggleSectionBinding"},
            {"layout/registry_uicomponents_wrapper_checklist_category_list_item_0", "com.eldaza.registryuicomponents.databinding.RegistryUicomponentsWrapperBinding"},
            {"layout/registry_uicomponents_wrapper_registry_info_list_item_0", "com.eldaza.registryuicomponents.databinding.RegistryUicomponentsWrapperBinding"},
            {"layout/registry_uicomponents_checklist_category_list_item_0", "app.databinding22.ChecklistCategoryBindingImpl"},
            {"layout/registry_uicomponents_registry_info_list_item_0", "app.databinding22.RegistryInfoListItemBindingImpl"},
            {"layout/registry_uicomponents_wrapper_your_gifts_summary_0", "com.eldaza.registryuicomponents.databinding.RegistryUicomponentsWrapperBinding"},
            {"layout/registry_uicomponents_your_gifts_summary_0", "app.databinding22.GiftSummaryBindingImpl"},
            {"layout/registry_cyrotro_order_two_line_0", "app.registry.binding.RegistryTitleBindingImpl"},
            {"layout/registry_cyrotro_hide_show_layout_0", "app.registry.binding.RegistryGuestBindingImpl"},
            {"layout/room_planner_fragment_0", "app.ui.dalrolia.DalroLiaLayoutBindingImpl"},
            {"layout/room_planner_content_0", "app.ui.dalrolia.DalroLiaContentBindingImpl"},
            {"layout/room_planner_items_in_room_item_0", "app.ui.dalrolia.ProductCardBindingImpl"},
            {"layout/dalbebex3dproduct_item_0", "app.category.binding2.ImageCategoryBinding"},
            {"layout/evsarex_fragment_custom_upholstery_details_0", "app.databinding.product.FabricDetailsBinding"},
            {"layout/evsarex_brick_swatch_list_item_0", "app.databinding.product.OptionBindingImpl"},
            {"layout/sales_flash_deals_empty_view_0", "app.belvivia.binding.PriceTextBinding"},
            {"layout/category_brick_0", "app.databinding.CategoryItemBindingImpl"},
            {"layout/category_bread_crumb_header_brick_0", "app.category.binding.CategoryActionTextBindingImpl"},
            {"layout/category_carousel_image_card_0", "app.category.binding.CategoryCardBinding"},
            {"layout/category_list_image_card_brick_0", "app.category.binding.CategoryItemBinding"},
            {"layout/uicomponents_wrapper_text_0", "app.ui.databinding3.TextBinding"},
            {"layout/uicomponents_wrapper_action_text_0", "app.ui.databinding3.ActionTextBinding"},
            {"layout/uicomponents_wrapper_button_loading_0", "app.ui.databinding3.LoadingButtonBinding"},
            {"layout/fragment_sort_0", "app.ui.binding6.SortBindingImpl"},
            {"layout/account_my_account_inner_fragment_0", "app.account.personalinfo.AccountPersonalInfoBindingImpl"},
            {"layout/changecountry_country_row_0", "app.country.databinding.CountryItemBindingImpl"},
            {"layout/oblavik_row_0", "app.databinding.vertical.VerticalItemBindingImpl"},
            {"layout/account_shipping_address_selected_0", "app.address.databinding.AddressBinding"},
            {"layout/accountinfo_password_with_view_0", "app.accountinfo.databinding.ChangePasswordBindingImpl"},
            {"layout/accountbalances_vm_brick_header_balance_0", "app.rewards.binding.BalanceBindingImpl"},
            {"layout/brick_nav_row_with_qty_0", "app.brick3.databinding.BrickNavRowWithQtyBinding"},
            {"layout/accountbalances_vm_brick_card_rewards_details_0", "app.rewards.binding.DetailsBindingImpl"},
            {"layout/accountbalances_vm_brick_card_rewards_progress_0", "app.rewards.binding.PointsProgressBindingImpl"},
            {"layout/accountbalances_vm_brick_rewards_dollars_balance_0", "app.rewards.binding.RewardsBalanceBrickBinding"},
            {"layout/fragment_add_edit_address_0", "app.address.databinding.AddressFormBinding2"},
            {"layout/text_row_0", "app.address.databinding.AddressSummaryBinding"},
            {"layout/browse_sort_option_0", "app.ui.binding6.SortOptionBinding"},
            {"layout/browse_smart_preview_popup_layout_0", "app.ui.binding6.ProductPreviewBinding"},
            {"layout/ugc_domain_community_guidelines_0", "d.a.v5.databinding.CommunityGuidelinesTextBinding"},
            {"layout/ugc_domain_uicomponents_review_card_0", "d.a.v5.databinding.ReviewCardBindingImpl"},
            {"layout/ugc_domain_uicomponents_circular_progressbar_0", "d.a.v5.databinding.CircularProgressBarBindingImpl"},
            {"layout/ugc_domain_purchase_review_component_wrapper_0", "d.a.v5.databinding.ReviewContainerBinding"},
            {"layout/component_dialog_bottom_drawer_0", "drawer.databinding.DrawerContentBindingImpl"},
            {"layout/permissions_fragment_permissions_0", "d.a.permission.databinding2.PermissionBindingImpl"},
            {"layout/homepage_arrow_row_0", "app.homepage.databinding.ArrowRowBinding"},
            {"layout/tarot_domain_card_header_0", "app.databinding16.RelativeActionTextBinding"},
            {"layout/tarot_domain_grid_tile_0", "app.databinding16.HolidayTileBinding"},
            {"layout/homepage_grid_item_container_0", "app.homepage.databinding.GridItemContainerBinding"},
            {"layout/homepage_tarot_grid_item_0", "app.homepage.databinding.TarotGridItemBinding"},
            {"layout/homepage_items_in_cart_0", "app.homepage.databinding.ItemsInCartDataBindingImpl"},
            {"layout/homepage_shipping_detail_0", "app.homepage.databinding.ShippingDetailBinding"},
            {"layout/tarot_homepage_contracts_banner_phone_0", "app.homepage.databinding.ContractsBannerBinding"},
            {"layout/tarot_homepage_b2b_contracts_banner_tablet_0", "app.homepage.databinding.ContractsBannerBinding"},
            {"layout/simple_shipping_fragment_simple_shipping_returns_0", "shipping.databinding.ShippingBindingImpl"},
            {"layout/topbanner_imageview_0", "app.homepage.databinding.TopbannerImageviewBinding"},
            {"layout/homepage_uicomponents_wrapper_homepage_content_legacy_0", "app.homepage.shopthelookcard.databinding.HomepageContentComponentLegacyBinding"},
            {"layout/homepage_uicomponents_wrapper_homepage_content_0", "app.homepage.shopthelookcard.databinding.HomepageContentComponentBinding"},
            {"layout/homepage_uicomponents_wrapper_homepage_content_centered_0", "app.homepage.shopthelookcard.databinding.HomepageContentCenteredComponentBinding"},
            {"layout/homepage_uicomponents_wrapper_homepage_shop_the_look_card_0", "app.homepage.shopthelookcard.databinding.JalreMexCardBinding"},
            {"layout/about_your_app_policy_0", "app.text.databinding.TextComponentBinding"},
            {"layout/surpriseanddelight_bundled_product_brick_0", "app.basket.databinding.BasketItemBinding"},
            {"layout/brick_daily_sales_header_0", "app.ui.binding6.DailySalesBindingImpl"},
            {"layout/obveza_major_promo_with_background_brick_0", "app.openbox.binding.BackgroundPromoCardBindingImpl"},
            {"layout/hotdeals_product_image_0", "product.databinding.ProductImageBindingImpl"},
            {"layout/myaccount_my_orders_item_brick_0", "app.ui.binding5.OrderItemBinding"},
            {"layout/myaccount_my_orders_order_date_brick_0", "app.ui.binding5.OrderDateTextBinding"},
            {"layout/myaccount_item_details_0", "app.ui.binding5.ProductInformationBindingImpl"},
            {"layout/myaccount_medium_title_brick_0", "app.ui.binding5.OrderDateBinding3"},
            {"layout/myaccount_item_detail_order_details_0", "app.ui.binding5.OrderSummaryBinding"},
            {"layout/myaccount_empty_brick_0", "app.ui.binding5.ItemSummaryBinding"},
            {"layout/myaccount_divider_0", "app.ui.binding5.DividerBinding"},
            {"layout/myaccount_my_orders_search_results_brick_0", "app.ui.binding5.SearchResultsBinding"},
            {"layout/myaccount_my_orders_filter_toolbar_0", "app.ui.binding5.ActionTextBinding"},
            {"layout/myaccount_my_orders_filter_option_0", "app.ui.binding5.FilterOptionBindingImpl"},
            {"layout/myaccount_item_detail_shipment_details_0", "app.ui.binding5.ShippingDetailsBinding"},
            {"layout/myaccount_item_detail_child_details_0", "app.ui.binding5.AppointmentActionsBinding"},
            {"layout/dialogs_bottom_sheet_title_brick_0", "app.cart.binding.TextBinding"},
            {"layout/dialogs_bottom_sheet_action_brick_0", "app.cart.binding.ActionTextBinding"},
            {"layout/dialogs_bottom_sheet_cancel_brick_0", "app.cart.binding.CartActionTextBinding"},
            {"layout/swatches_selectable_sku_swatch_0", "app.swatch.binding.SwatchOosBinding"},
            {"layout/swatches_brick_swatch_add_to_cart_0", "app.swatch.binding.ImageOnlyBinding"},
            {"layout/swatches_material_header_0", "app.swatch.binding.TextOnlyBinding"},
            {"layout/jalremex_photo_detail_product_0", "app.product.databinding.HeartCardTextBindingImpl"},
            {"layout/jalremex_photo_detail_similar_product_0", "app.product.databinding.HeartCardSimpleBindingImpl"},
            {"layout/pdp_domain_legacy_pdp_imageview_user_0", "app.databinding.pdp.LegacyPdpBinding"},
            {"layout/smart_preview_popup_layout_0", "app.ui.binding6.ProductPreviewBinding"},
            {"layout/evsarex_fragment_custom_upholstery_0", "app.databinding.product.ProductOverviewBinding"},
            {"layout/pdpvideoplayer_pdp_video_player_fragment_0", "app.player.databinding.PlayerLayoutBindingImpl"},
            {"layout/evsarex_learn_more_item_brick_0", "app.databinding.product.CuGuideBinding"},
    };

    private final List<DataBinderMapper> mappers = new ArrayList<>();
    private final List<Class<?>> mapperClasses = new ArrayList<>();

    public DataBinderMapperImpl() {
        for (String className : MODULE_MAPPERS) {
            DataBinderMapper mapper = load(className);
            if (mapper != null) {
                addMapper(mapper);
            }
        }
    }

    private static DataBinderMapper load(String className) {
        Class<?> type;
        try {
            type = Class.forName(className);
        } catch (ClassNotFoundException notBuilt) {
            return null;
        }
        try {
            return (DataBinderMapper) type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create data binder mapper " + className, e);
        }
    }

    /** Adds {@code mapper} and, through them, the mappers it depends on, skipping classes already added. */
    private void addMapper(DataBinderMapper mapper) {
        if (mapperClasses.contains(mapper.getClass())) {
            return;
        }
        mapperClasses.add(mapper.getClass());
        mappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(dependency);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return bindLayoutOfUnbuiltMapper(bindingComponent, view);
    }

    private static ViewDataBinding bindLayoutOfUnbuiltMapper(DataBindingComponent bindingComponent, View view) {
        Object tag = view.getTag();
        for (String[] layout : LAYOUTS_OF_UNBUILT_MAPPERS) {
            if (layout[0].equals(tag)) {
                try {
                    return (ViewDataBinding) Class.forName(layout[1])
                            .getDeclaredConstructor(DataBindingComponent.class, View.class)
                            .newInstance(bindingComponent, view);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot create binding " + layout[1], e);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mappers) {
            int layoutId = mapper.getLayoutId(tag);
            if (layoutId != 0) {
                return layoutId;
            }
        }
        for (String[] layout : LAYOUTS_OF_UNBUILT_MAPPERS) {
            if (layout[0].equals(tag)) {
                return layoutIdOf(tag);
            }
        }
        return 0;
    }

    /** The resource id of the layout that a root tag ({@code "layout/<name>_0"}) names, 0 when there is none. */
    private static int layoutIdOf(String tag) {
        String name = tag.substring(tag.indexOf('/') + 1, tag.lastIndexOf('_'));
        try {
            return Class.forName("com.eldaza.jossandmain.R$layout").getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

}
