package app.catalog.models;

import com.eldaza.models.responses.WFProduct;

import kotlin.jvm.functions.Function1;

/**
 * Turns one of the product's default option ids, as the product response sends it (a string), into
 * the numeric option id. An id the product has no option for, or one that is not a number, gives
 * null.
 */
public final class OptionDefaultsMapper implements Function1<String, Long> {
    private final WFProduct product;

    public OptionDefaultsMapper(WFProduct product) {
        this.product = product;
    }

    @Override
    public Long invoke(String defaultOptionId) {
        long optionId;
        try {
            optionId = Long.parseLong(defaultOptionId);
        } catch (NumberFormatException e) {
            return null;
        }
        return product.findOptionById(optionId) != null ? optionId : null;
    }
}
