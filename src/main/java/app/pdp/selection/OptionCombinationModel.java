/*
 * Builds display values for one option combination of a product: its SKU, formatted sale and list
 * prices, a parenthesized options label and, for per-unit pricing, a list of WFProductOption
 * copies. The constructor computes every value once, and the getters only read them.
 */
package app.pdp.selection;

import android.content.res.Resources;

import com.eldaza.models.responses.Option;
import com.eldaza.models.responses.OptionCombination;
import com.eldaza.models.responses.WFProductOption;

import app.databinding26.model.BaseDataModel;
import com.eldaza.jossandmain.R;
import app.price.PriceFormatter;
import app.text.HtmlTextFormatter;

import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.List;

public class OptionCombinationModel extends BaseDataModel {
    private final String sku;
    /**
     * Stays null when per-unit pricing finds no options, because the label is only set inside the
     * non-empty branch.
     */
    private String formattedOptionsText;
    /**
     * Null for per-square-unit pricing, and empty when a per-unit combination has no options.
     */
    private List<WFProductOption> optionList;
    private final CharSequence salePrice;
    private final String listPrice;

    /**
     * When perSquareUnit is true, item prices are used and optionsDescription becomes the label.
     * Otherwise, unit prices are used and the label is assembled from the combination's own
     * options.
     */
    public OptionCombinationModel(OptionCombination optionCombination, String sku, Resources resources, PriceFormatter priceFormatter, boolean perSquareUnit, String optionsDescription, HtmlTextFormatter htmlTextFormatter) {
        double customerPrice;
        double everydayPrice;
        this.sku = sku;
        if (perSquareUnit) {
            customerPrice = optionCombination.getItemPrice().customerPrice;
            everydayPrice = optionCombination.getItemPrice().everydayPrice;
            this.formattedOptionsText = resources.getString(R.string.domain_string_in_parenthesis, optionsDescription);
        } else {
            customerPrice = optionCombination.getUnitPrice().customerPrice;
            everydayPrice = optionCombination.getUnitPrice().everydayPrice;
            StringBuilder stringBuilder = new StringBuilder();
            this.optionList = new LinkedList<>();
            // When the combination has no options, the label is left unset. This also keeps the
            // trim below from ever running on an empty builder, which would pass a negative
            // length.
            if (!(optionCombination.getOptions() == null || optionCombination.getOptions().isEmpty())) {
                for (Option option : optionCombination.getOptions()) {
                    WFProductOption productOption = new WFProductOption();
                    productOption.setCategory(option.category);
                    productOption.setName(option.name);
                    productOption.setOptionId(option.optionId);
                    // Every copied option gets a zero cost, whatever the source option holds.
                    productOption.setCost(BigDecimal.ZERO);
                    this.optionList.add(productOption);
                    // Each entry is the category and name joined by the colon resource, then
                    // passed into the comma resource with an empty second argument. Every entry
                    // therefore ends in the separator that the trim below cuts off.
                    stringBuilder.append(resources.getString(R.string.pdp_two_strings_comma_and_space, resources.getString(R.string.pdp_two_strings_colon_and_space, option.category, option.name), ""));
                }
                // drop the trailing ", "
                stringBuilder.setLength(stringBuilder.length() - 2);
                this.formattedOptionsText = resources.getString(R.string.domain_string_in_parenthesis, stringBuilder);
            }
        }
        // Only per-square-unit pricing appends the square-unit suffix and turns the text into a
        // Spanned through HtmlTextFormatter. Otherwise the plain formatted string is kept, which
        // is why the field is a CharSequence.
        this.salePrice = perSquareUnit ? htmlTextFormatter.toSpanned(priceFormatter.formatPrice(customerPrice) + resources.getString(R.string.pdp_sq_units)) : priceFormatter.formatPrice(customerPrice);
        // The list price comes from the everyday price in the same item or unit price block that
        // the sale price used.
        this.listPrice = priceFormatter.formatPrice(everydayPrice);
    }

    public String getSku() {
        return this.sku;
    }

    public String getFormattedOptionsText() {
        return this.formattedOptionsText;
    }

    public List<WFProductOption> getOptionList() {
        return this.optionList;
    }

    public CharSequence getSalePrice() {
        return this.salePrice;
    }

    public String getListPrice() {
        return this.listPrice;
    }
}
