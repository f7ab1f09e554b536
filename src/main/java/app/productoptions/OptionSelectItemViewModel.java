/*
 * Turns one product option into display values for a list row: a name, a price line, a stock or
 * shipping line, an image id or URL, and the colors and visibilities of each part. The constructor
 * does all the work once, reading the option, its parent product and the inventory list, and the
 * getters then return stored fields. updateTextColors recolors from the stock state computed in
 * the constructor and runs last there, so its isInitialFetch pass sets the final colors and the
 * select and notify-me visibilities.
 */
package app.productoptions;

import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;

import com.eldaza.models.responses.OptionImageWrapper;
import com.eldaza.models.responses.WFImage;
import com.eldaza.models.responses.WFProduct;
import com.eldaza.models.responses.WFProductInventory;
import com.eldaza.models.responses.WFProductOption;
import com.eldaza.models.responses.graphql.Image;

import app.catalog.models.ProductMaterial;
import app.databinding26.model.BaseDataModel;
import app.pdp.camera.PdpHelper;
import app.price.PriceFormatter;
import app.text.HtmlTextFormatter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * View model that is responsible for handling the data for an option item.
 */
public class OptionSelectItemViewModel extends BaseDataModel {

    private static final long serialVersionUID = -8823347859248168629L;
    /**
     * Ids of the options in the same category as this one; isCategoryOption and the price
     * subtraction both test membership here.
     */
    private final List<Long> categoryOptionIds;
    /**
     * Must be non-null, since the constructor calls isEmpty on it unconditionally; when empty, the
     * row is never marked out of stock and its third line is hidden.
     */
    private final List<WFProductInventory> productInventoryList;
    private WFProduct product;
    private WFProductOption productOption;
    private WFProductOption selectedOption;
    private boolean cascadeDown;
    private HashMap<String, List<WFProductInventory>> productOptionMap;
    private final Resources resources;
    private final HtmlTextFormatter stringUtil;
    private String quantityAvailableString;
    private boolean isOutOfStock;
    private boolean isNotAvailableWithCurrentSelections;
    private long optionId;
    private String optionName;
    private BigDecimal optionCost;
    private boolean hasVisualOptionThumbnail;
    private String visualOptionThumbnail;
    private String swatchOptionThumbnail;
    private String deliveryGuaranteeMessage;
    /**
     * Drives the third-line color when in stock: 1 through 10 gets the sale color, any other value
     * the neutral tint.
     */
    private int availableQuantity;
    /**
     * Image id picked by the constructor's fallback chain; 0 means none was found, which together
     * with no visual thumbnail hides the image.
     */
    private long optionIreId;
    private int optionImageVisibility;
    private String optionImageUrl;

    // Title data
    private int productOptionNameTextColor;

    // Second line is usually the price
    private int secondLineTextColor;
    /**
     * The visibility fields hold View.VISIBLE or View.GONE.
     */
    private int secondLineVisibility;
    private String secondLineText;

    // Third line is shipping info, quantity available, or out of stock text
    private int thirdLineTextColor;
    private String thirdLineText;
    private int thirdLineVisibility;

    // out of stock data
    private int selectVisibility;
    private int notifyMeVisibility;
    /**
     * Null except in the later out-of-stock state, where a half-transparent white overlay greys
     * the image.
     */
    private ColorFilter optionImageColorFilter;

    /**
     * @param categoryOptionIds List of option ids that correspond to the category of the option selected
     * @param productInventoryList List of product inventories that correspond to the option selected
     * @param product The parent product
     * @param productOption The product option to work with
     * @param selectedOption The currently selected option
     * @param cascadeDown whether to cascade down
     * @param productOptionMap map of lists of product inventory options
     * @param resources Resources for getting colors and strings
     * @param priceFormatter Helper class to do price formatting
     * @param isInitialFetch whether out of stock options are still shown as selectable
     */
    public OptionSelectItemViewModel(final List<Long> categoryOptionIds,
                              final List<WFProductInventory> productInventoryList,
                              final WFProduct product,
                              final WFProductOption productOption,
                              final WFProductOption selectedOption,
                              final boolean cascadeDown,
                              final HashMap<String, List<WFProductInventory>> productOptionMap,
                              final Resources resources,
                              final PriceFormatter priceFormatter,
                              final boolean isInitialFetch) {
        this.categoryOptionIds = categoryOptionIds;
        this.productInventoryList = productInventoryList;
        // A null product falls back to the product held by the PdpHelper singleton, so the later
        // price math has a product to call.
        this.product = (product == null) ? PdpHelper.getInstance().getProduct() : product;
        this.productOption = productOption;
        this.selectedOption = selectedOption;
        this.cascadeDown = cascadeDown;
        this.productOptionMap = productOptionMap;
        this.resources = resources;
        stringUtil = new HtmlTextFormatter();
        String optionSalePrice = null;

        // If the product options have quantity available, then
        // we will use that as a third line on item view when it's in stock and there isn't shipping info
        if (productOption != null) {
            // A missing quantity string is replaced by the short out-of-stock text, so the third
            // line still has text to show.
            quantityAvailableString = productOption.getQuantityAvailableString() != null ? productOption.getQuantityAvailableString() : resources.getString(StringResources.optionselect_out_of_stock_short);
            if (!productInventoryList.isEmpty()) {
                // Out of stock means no quantity string, or one equal to the short out-of-stock
                // text; with an empty inventory list this check is skipped and isOutOfStock stays
                // false.
                isOutOfStock = productOption.getQuantityAvailableString() == null
                        || productOption.getQuantityAvailableString()
                        .equals(resources.getString(StringResources.optionselect_out_of_stock_short));

            }
            isNotAvailableWithCurrentSelections = productOption.isNotAvailableWithCurrentSelections();
            optionId = productOption.getOptionId();
            optionName = productOption.getName();
            // Cost precedence: the option-pricing unit price, then the total configured unit price
            // if nonzero, then the option's own cost, which may be null.
            if (hasOptionPricing() && productOption.getOptionPricing().getCustomerPrice().getUnitPrice() != null) {
                optionCost = BigDecimal.valueOf(productOption.getOptionPricing().getCustomerPrice().getUnitPrice().getValue());
            } else if (productOption.getTotalConfiguredUnitPrice() != null && productOption.getTotalConfiguredUnitPrice().customerPrice != 0) {
                optionCost = BigDecimal.valueOf(productOption.getTotalConfiguredUnitPrice().customerPrice);
            } else {
                optionCost = productOption.getCost();
            }

            hasVisualOptionThumbnail = productOption.getHasVisualOptionThumbnail();
            visualOptionThumbnail = productOption.getVisualOptionThumbnail();
            swatchOptionThumbnail = productOption.getSwatchOptionThumbnail();
            deliveryGuaranteeMessage = productOption.getDeliveryGuaranteeMessage();
            availableQuantity = productOption.getAvailableQuantity();
        }
        String sessionDisplayPrice = null;
        // No cost means no price line at all. The display price follows a similar order, but a
        // configured price counts only when above zero, so a negative one sets the cost yet falls
        // through to the later branches.
        if (optionCost != null) {
            if (productOption != null && productOption.getTotalConfiguredUnitPrice() != null && productOption.getTotalConfiguredUnitPrice().customerPrice > 0D) {
                sessionDisplayPrice = priceFormatter.formatDisplayPrice(productOption.getTotalConfiguredUnitPrice().customerPrice, false);
            } else if (productOption != null && hasOptionPricing() && productOption.getOptionPricing().getCustomerPrice().getUnitPrice() != null) {
                optionSalePrice = priceFormatter.formatDisplayPrice(productOption.getOptionPricing().getCustomerPrice().getUnitPrice().getValue(), false);
                sessionDisplayPrice = optionSalePrice;
            } else {
                // Otherwise the line shows the product total with this option in place: an event
                // price of 35, a session subtotal of 120 and a selected same-category option
                // costing 20 give 35 + (120 - 20) = 135.
                final BigDecimal optionPrice = this.product.getEventOptionPrice(optionId, optionCost);
                BigDecimal sessionPrice = this.product.computeSessionSubtotal();

                final ArrayList<Long> selectedOptionIds = this.product.getSelectedOptionIds();
                boolean hasSelectedCategoryOption = false;
                for (Long categoryOptionId : categoryOptionIds) {
                    if (selectedOptionIds.contains(categoryOptionId)) {
                        hasSelectedCategoryOption = true;
                        break;
                    }
                }
                // Only when some option of this category is already selected are the costs of all
                // selected options in the category taken out of the subtotal before this option's
                // price is added.
                if (hasSelectedCategoryOption) {
                    // subtract the selected options under the same category to get a proper price
                    for (WFProductOption categoryOption : CollectionsKt.filter(this.product.getSelectedOptionList(), this::isCategoryOption)) {
                        sessionPrice = sessionPrice.subtract(categoryOption.getCost());
                    }
                }

                sessionDisplayPrice = priceFormatter.formatDecimal(optionPrice.add(sessionPrice), false);
            }
        }

        if (sessionDisplayPrice != null) {
            secondLineText = sessionDisplayPrice;
            secondLineVisibility = View.VISIBLE;
        } else {
            secondLineText = "";
            secondLineVisibility = View.GONE;
        }
        // This first pass uses false; the constructor's last line recolors with the caller's
        // isInitialFetch, and that pass decides the final select and notify-me visibilities, which
        // can override the GONE values set just below.
        updateTextColors(false);

        // The third line shows the shipping info if there is any, else the quantity available
        if (isNotAvailableWithCurrentSelections) {
            thirdLineText = resources.getString(StringResources.optionselect_not_available_with_current_selections);
            selectVisibility = View.GONE;
            notifyMeVisibility = View.GONE;
        } else if (stringUtil.isBlank(deliveryGuaranteeMessage)) {
            thirdLineText = quantityAvailableString;
        } else {
            thirdLineText = deliveryGuaranteeMessage;
        }
        thirdLineVisibility = View.VISIBLE;

        ProductMaterial productMaterial = null;
        List<OptionImageWrapper> optionImages = null;

        // A swatch wins over option images even when its image has no id, in which case
        // optionIreId stays 0 and the later fallbacks are not tried.
        if (productOption != null) {
            if (productOption.getProductSwatch() != null) {
                productMaterial = productOption.getProductSwatch();
            } else if (productOption.getOptionImages() != null) {
                optionImages = productOption.getOptionImages();
            }
        }

        if (productMaterial != null) {
            final WFImage myImg = productMaterial.getImage();
            if (myImg != null && myImg.getId() != null) {
                optionIreId = myImg.getId();
            }
        } else if (optionImages != null && !optionImages.isEmpty()) {
            final OptionImageWrapper myImg = productOption.getOptionImages().get(0);
            if (myImg != null) {
                final Image image = myImg.getImage();
                if (image != null && image.id != null) {
                    optionIreId = image.id;
                }
            }
        } else if (productOption != null && productOption.getTopOptionImage() != 0) {
            optionIreId = productOption.getTopOptionImage();
        } else if (productOption != null && productOption.getThumbnailImage() != null) {
            optionIreId = productOption.getThumbnailImage().getImageId();
        }

        // The image is hidden only when there is neither a visual thumbnail flag nor an image id;
        // the URL prefers the swatch thumbnail and can be null when only an id was found.
        if (!hasVisualOptionThumbnail && optionIreId == 0L) {
            optionImageVisibility = View.GONE;
        } else {
            optionImageVisibility = View.VISIBLE;
            optionImageUrl = swatchOptionThumbnail == null ? visualOptionThumbnail : swatchOptionThumbnail;
        }

        // if a product doesn't have inventory list, we don't want to show the shipping info :(
        if (productInventoryList.isEmpty()) {
            thirdLineVisibility = View.GONE;
        }

        updateTextColors(isInitialFetch);
    }

    public int getThirdLineTextColor() {
        return thirdLineTextColor;
    }

    public int getThirdLineVisibility() {
        return thirdLineVisibility;
    }

    /**
     * Requires a non-null productOption; the constructor's calls sit behind null checks on it.
     */
    public final boolean hasOptionPricing() {
        return productOption.getOptionPricing() != null && productOption.getOptionPricing().getCustomerPrice() != null;
    }

    public boolean isCascadeDown() {
        return cascadeDown;
    }

    public boolean isNotAvailable() {
        return isNotAvailableWithCurrentSelections;
    }

    /**
     * Returns Boolean so it can serve as the predicate passed to the Kotlin filter in the
     * constructor.
     */
    public Boolean isCategoryOption(WFProductOption productOption) {
        return categoryOptionIds.contains(productOption.getOptionId());
    }

    /**
     * Reads only state set in the constructor, so it can be called again to restyle. Out of stock
     * on the initial fetch looks selectable with normal colors; out of stock later is greyed with
     * notify-me shown; in stock uses normal colors, with select hidden only when not available
     * with current selections.
     */
    public final void updateTextColors(boolean initialFetch) {
        /** Handle visibility of the notify me button when it is out of stock */
        if (isOutOfStock && initialFetch) {
            selectVisibility = View.VISIBLE;
            notifyMeVisibility = View.GONE;
            optionImageColorFilter = null;
            productOptionNameTextColor = resources.getColor(LegacyColors.legacy_color_black);
            secondLineTextColor = resources.getColor(LegacyColors.legacy_color_black_tint_1);
            thirdLineTextColor = resources.getColor(LegacyColors.legacy_color_black_tint_1);
        } else if (isOutOfStock) {
            notifyMeVisibility = View.VISIBLE;
            selectVisibility = View.GONE;
            productOptionNameTextColor = resources.getColor(LegacyColors.legacy_color_black_tint_1);
            secondLineTextColor = resources.getColor(LegacyColors.legacy_color_black_tint_2);
            thirdLineTextColor = resources.getColor(LegacyColors.legacy_color_black_tint_2);
            optionImageColorFilter = new PorterDuffColorFilter(resources.getColor(LegacyColors.legacy_color_transparent_white_percent50), PorterDuff.Mode.SRC_ATOP);
        } else {
            notifyMeVisibility = View.GONE;
            selectVisibility = isNotAvailableWithCurrentSelections ? View.GONE : View.VISIBLE;
            productOptionNameTextColor = resources.getColor(LegacyColors.legacy_color_black);
            secondLineTextColor = resources.getColor(LegacyColors.legacy_color_black_tint_1);
            optionImageColorFilter = null;

            // Update third line color
            if (!stringUtil.isBlank(deliveryGuaranteeMessage)) {
                thirdLineTextColor = resources.getColor(LegacyColors.legacy_color_shipping);
            } else if (availableQuantity > 0 && availableQuantity <= 10) {
                thirdLineTextColor = resources.getColor(LegacyColors.legacy_color_sale);
            } else {
                thirdLineTextColor = resources.getColor(LegacyColors.legacy_color_black_tint_1);
            }
        }
    }

    public List<Long> getCategoryOptionIds() {
        return categoryOptionIds;
    }

    public ColorFilter getOptionImageColorFilter() {
        return optionImageColorFilter;
    }

    public String getOptionImageUrl() {
        return optionImageUrl;
    }

    public int getOptionImageVisibility() {
        return optionImageVisibility;
    }

    /**
     * Boxes the primitive field, so the result is never null and 0 means no image id.
     */
    public Long getOptionIreId() {
        return optionIreId;
    }

    public WFProduct getProduct() {
        return product;
    }

    public List<WFProductInventory> getProductInventoryList() {
        return productInventoryList;
    }

    public WFProductOption getProductOption() {
        return productOption;
    }

    public HashMap<String, List<WFProductInventory>> getProductOptionMap() {
        return productOptionMap;
    }

    public String getOptionName() {
        return optionName;
    }

    public int getProductOptionNameTextColor() {
        return productOptionNameTextColor;
    }

    public String getSecondLineText() {
        return secondLineText;
    }

    public int getSecondLineTextColor() {
        return secondLineTextColor;
    }

    public int getSecondLineVisibility() {
        return secondLineVisibility;
    }

    public int getSelectVisibility() {
        return selectVisibility;
    }

    public String getThirdLineText() {
        return thirdLineText;
    }
}
