/*
 * Holds the state of one option category for a product: its options, the chosen option, the
 * display text and image id for that choice, and flags for cascading, enabling and a
 * dynamic-product mode. The main constructor builds the category key, applies the product's stored
 * selection and, in dynamic mode, replaces it with the matching default option while filling in
 * missing option costs. Every change of choice goes through setSelectedOption, which also writes
 * the choice into the product's selectedOptions map, so this model and the product it wraps share
 * that state.
 */
package app.cart.model;

import android.content.res.Resources;

import com.eldaza.models.responses.OptionImageWrapper;
import com.eldaza.models.responses.WFImage;
import com.eldaza.models.responses.WFProduct;
import com.eldaza.models.responses.WFProductInventory;
import com.eldaza.models.responses.WFProductOption;
import com.eldaza.models.responses.WFProductOptionCategory;
import com.eldaza.models.responses.graphql.Image;

import app.databinding26.model.BaseDataModel;
import app.catalog.models.ProductMaterial;
import app.databinding19.R;
import device.identity.DeviceIdentity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProductOptionDataModel extends BaseDataModel {

    /**
     * Comes from the category's buildCategoryKey in the main constructor, or from sku plus
     * underscore plus category name in the three-argument one.
     */
    private final String optionCategoryId;
    /**
     * The same list object as the product's defaultOptions, so the fallback entry added in the
     * constructor also appears on the product.
     */
    private List<String> defaultOptionIdList;

    private WFProduct wfProduct;
    private final WFProductOptionCategory productOptionCategory;
    private HashMap<String, List<WFProductInventory>> productOptionMap;
    private WFProductOption selectedOption;
    private String selectedOptionImageId;
    private String selectedOptionNameText;
    private final String optionCategoryName;
    private boolean cascadeDown;
    private boolean isEnabled = true;
    /**
     * Zero unless the product is in dynamic mode; the three-argument constructor sets it in every
     * case.
     */
    private int evsaRexOptionsCount;
    private final boolean showEvsaRexExperience;
    private boolean isVisualOption;
    private boolean isEvsaRexDynamicProduct;
    /**
     * The last option whose id matched a default id; null outside dynamic mode or when nothing
     * matched.
     */
    private WFProductOption defaultOption;

    public ProductOptionDataModel(WFProductOptionCategory productOptionCategory,
                                  WFProduct wfProduct,
                                  boolean cascadeDown,
                                  HashMap<String, List<WFProductInventory>> productOptionMap,
                                  Resources res,
                                  DeviceIdentity deviceIdentity) {
        // Passes showEvsaRexExperience as false, so isEvsaRexDynamic() always
        // returns false for models built this way.
        this(productOptionCategory, wfProduct, cascadeDown, productOptionMap, false, res, deviceIdentity);
    }

    public ProductOptionDataModel(WFProductOptionCategory productOptionCategory,
                                  WFProduct wfProduct,
                                  boolean cascadeDown,
                                  HashMap<String, List<WFProductInventory>> productOptionMap,
                                  boolean showEvsaRexExperience,
                                  Resources res,
                                  DeviceIdentity deviceIdentity) {

        productOptionCategory.applyCategoryNameToOptions();

        this.productOptionCategory = productOptionCategory;
        this.optionCategoryName = productOptionCategory.getCategoryNameOrEmpty();
        this.cascadeDown = cascadeDown;
        this.optionCategoryId = productOptionCategory.buildCategoryKey();

        this.productOptionMap = productOptionMap;

        if (wfProduct != null) {
            // Both conditions must hold: a dynamic product on a device where the mode is disabled
            // is treated as a normal product.
            this.isEvsaRexDynamicProduct = wfProduct.isEvsaRexDynamicProduct && !deviceIdentity.isEvsaRexDisabled();
            this.defaultOptionIdList = wfProduct.defaultOptions;
            this.wfProduct = wfProduct;
        }

        // With no product a null option is passed, so the name text becomes the formatted
        // select-option prompt.
        setSelectedOption(wfProduct != null ? productOptionCategory.findOptionById(wfProduct.getSelectedOption(optionCategoryId)) : null, res);

        // Each option whose id, as a string, equals any default id becomes the selection; when
        // several match, the one latest in category order wins for both selectedOption and
        // defaultOption.
        if (isEvsaRexDynamicProduct) {
            for (WFProductOption option : productOptionCategory.options) {
                // Fall back to the first option when the product has no default options.
                if (defaultOptionIdList.isEmpty()) {
                    // The add makes the list non-empty, so this runs at most once per
                    // construction, and because it sits inside the loop over options, get(0)
                    // always has an element.
                    defaultOptionIdList.add(String.valueOf(this.productOptionCategory.options.get(0).getOptionId()));
                }
                for (String defaultOptionId : defaultOptionIdList) {
                    if (defaultOptionId.equals(String.valueOf(option.getOptionId()))) {
                        setSelectedOption(option, res);
                        defaultOption = option;
                    }
                    // An option with no cost takes the customer upcharge price; the fallback keeps
                    // the default list non-empty, so every option reaches this check.
                    if(option.getCost() == null) {
                        option.setCost(BigDecimal.valueOf(option.getUpchargePrice().customerPrice));
                    }
                }
            }
            this.evsaRexOptionsCount = productOptionCategory.options.size();
            this.isVisualOption = productOptionCategory.isVisualOption;
        }
        this.showEvsaRexExperience = showEvsaRexExperience;
    }

    /**
     * Lighter constructor that makes no selection, so selectedOption and selectedOptionNameText
     * stay null and category names are not applied to the options; wfProduct must be non-null
     * because its sku and defaults are read directly.
     */
    public ProductOptionDataModel(WFProductOptionCategory productOptionCategory, WFProduct wfProduct, HashMap productOptionMap) {
        this.productOptionCategory = productOptionCategory;
        this.optionCategoryName = productOptionCategory.getCategoryNameOrEmpty();
        this.cascadeDown = false;
        this.productOptionMap = productOptionMap;
        this.showEvsaRexExperience = false;
        // For sku AB12 and category name Color, the key is AB12_Color.
        this.optionCategoryId = wfProduct.sku + "_" + optionCategoryName;
        this.defaultOptionIdList = wfProduct.defaultOptions;
        this.wfProduct = wfProduct;
        this.evsaRexOptionsCount = productOptionCategory.options.size();
    }

    public boolean isLastOptionCategory() {
        List<WFProductOptionCategory> standardOptions = wfProduct.productOptionsStandard;

        // Compares positions in the product's standard category list: with three categories, index
        // 2 equals 3 − 1 and gives true. A category not in the list has index −1, which matches
        // only an empty list.
        return standardOptions.indexOf(productOptionCategory) == standardOptions.size() - 1;
    }

    public boolean isVisualOption() {
        return isVisualOption;
    }

    public void setCascadeDown(boolean cascadeDown) {
        this.cascadeDown = cascadeDown;
    }

    public void setEnabled(boolean enabled) {
        this.isEnabled = enabled;
    }

    public void setProductOptionMap(HashMap<String, List<WFProductInventory>> productOptionMap) {
        this.productOptionMap = productOptionMap;
    }

    public void setSelectedOption(WFProductOption wfProductOption, Resources res) {
        selectedOption = wfProductOption;
        // A null option shows the select prompt formatted with the category name instead of an
        // option name.
        selectedOptionNameText = (wfProductOption != null) ? wfProductOption.getName() : res.getString(R.string.domain_select_option_format, optionCategoryName);

        // The product map and image id change only for a non-null option that has a category;
        // otherwise selectedOptionImageId keeps its previous value.
        if (wfProductOption != null) {
            if (wfProductOption.getCategory() != null) {
                // Records the choice in the product's map under a key of the form sku_category,
                // for example AB12_Color.
                wfProduct.selectedOptions.put(wfProduct.sku + "_" + wfProductOption.getCategory(), wfProductOption.getOptionId());
                ProductMaterial material = wfProductOption.getProductSwatch();
                WFImage wfImage = null;
                if (material != null) {
                    wfImage = material.getImage();
                }
                // Image id order of precedence: the option's own image id, then the swatch image
                // id, then the first option image, then the thumbnail, and otherwise null.
                if (wfProductOption.getImageId() != null) {
                    selectedOptionImageId = wfProductOption.getImageId();
                } else if (wfProductOption.getProductSwatch() != null && wfImage != null) {
                    selectedOptionImageId = String.valueOf(wfImage.getId());
                } else if (wfProductOption.getOptionImages() != null && !wfProductOption.getOptionImages().isEmpty()) {
                    OptionImageWrapper optionImageWrapper = wfProductOption.getOptionImages().get(0);
                    if (optionImageWrapper != null) {
                        Image image = optionImageWrapper.getImage();
                        if (image != null && image.id != null) {
                            selectedOptionImageId = String.valueOf(image.id);
                        }
                    }
                } else if (wfProductOption.getThumbnailImage() != null) {
                    selectedOptionImageId = String.valueOf(wfProductOption.getThumbnailImage().getImageId());
                } else {
                    selectedOptionImageId = null;
                }
            }
        }
        // Runs on every call, including for a null option or one without a category.
        notifyChange();
    }

    public boolean isCascadeDown() {
        return cascadeDown;
    }

    public WFProductOption getDefaultOption() {
        return defaultOption;
    }

    public ArrayList<WFProductOption> getStandardOptions() {
        return this.wfProduct.getStandardOptions();
    }

    public String getOptionCategoryId() {
        return optionCategoryId;
    }

    public String getOptionCategoryName() {
        return optionCategoryName;
    }

    public String getSku() {
        return productOptionCategory.sku;
    }

    public int getEvsaRexOptionsCount() {
        return this.evsaRexOptionsCount;
    }

    public WFProduct getWfProduct() {
        return wfProduct;
    }

    public WFProductOptionCategory getProductOptionCategory() {
        return productOptionCategory;
    }

    public HashMap<String, List<WFProductInventory>> getProductOptionMap() {
        return productOptionMap;
    }

    public List<WFProductOption> getOptions() {
        return productOptionCategory.options;
    }

    public WFProductOption getSelectedOption() {
        return selectedOption;
    }

    public String getSelectedOptionImageId() {
        return selectedOptionImageId;
    }

    public String getSelectedOptionNameText() {
        return selectedOptionNameText;
    }

    public ArrayList<WFProductOption> getAlternateOptions() {
        return wfProduct.getAlternateOptions();
    }

    /**
     * Needs both the product-level dynamic flag and the experience flag passed to the constructor.
     */
    public boolean isEvsaRexDynamic() {
        return this.isEvsaRexDynamicProduct && this.showEvsaRexExperience;
    }

    public boolean isEnabled() {
        return isEnabled;
    }
}
