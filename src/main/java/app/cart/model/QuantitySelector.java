/*
 * Holds what a quantity picker for one option combination shows: the current quantity, the
 * option's display maximum and the two button alphas. It also keeps customer and everyday prices,
 * taken from preview or item pricing.
 */
package app.cart.model;

import androidx.annotation.NonNull;

import com.eldaza.models.responses.OptionCombination;

import app.databinding26.model.BaseDataModel;

public class QuantitySelector extends BaseDataModel {
    public static final float ENABLE_ALPHA = 1f;
    public static final float DISABLE_ALPHA = 0.3f;

    private int quantity;
    private final int maxQuantity;
    private final String optionId;
    /**
     * Starts with decrease dimmed and increase enabled; the constructor adjusts both from the
     * initial quantity.
     */
    private float decreaseButtonAlpha = DISABLE_ALPHA;
    private float increaseButtonAlpha = ENABLE_ALPHA;

    private double customerPrice;
    private double everydayPrice;

    public QuantitySelector(int initialQuantity, @NonNull OptionCombination optionCombination, boolean isPreviewCheck) {
        quantity = initialQuantity;
        maxQuantity = optionCombination.getInventory().getMaximumQuantityToDisplay();
        optionId = optionCombination.getId();

        if (initialQuantity > 0) {
            decreaseButtonAlpha = ENABLE_ALPHA;
        }

        // Only an exact match disables increase: initial 5 with max 5 gives 0.3, while 4 keeps 1.
        if (initialQuantity == maxQuantity) {
            increaseButtonAlpha = DISABLE_ALPHA;
        }

        // Preview prices win only for a preview check that has them; otherwise item prices are
        // used, and with neither, both prices stay 0.0.
        if (isPreviewCheck && optionCombination.getPreviewPrice() != null) {
            customerPrice = optionCombination.getPreviewPrice().customerPrice;
            everydayPrice = optionCombination.getPreviewPrice().everydayPrice;
        } else if (optionCombination.getItemPrice() != null) {
            customerPrice = optionCombination.getItemPrice().customerPrice;
            everydayPrice = optionCombination.getItemPrice().everydayPrice;
        }
    }

    public float getDecreaseButtonAlpha() {
        return decreaseButtonAlpha;
    }

    public float getIncreaseButtonAlpha() {
        return increaseButtonAlpha;
    }

    public int getMaxQuantity() {
        return maxQuantity;
    }

    public String getOptionId() {
        return optionId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setDecreaseButtonAlpha(float decreaseButtonAlpha) {
        this.decreaseButtonAlpha = decreaseButtonAlpha;
        notifyChange();
    }

    public void setIncreaseButtonAlpha(float increaseButtonAlpha) {
        this.increaseButtonAlpha = increaseButtonAlpha;
        notifyChange();
    }

    /**
     * The alphas are not recomputed here; callers set them through their own setters.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
        notifyChange();
    }
}
