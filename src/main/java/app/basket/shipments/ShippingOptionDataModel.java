/*
 * Mirrors one WFShippingOption field for field: ship speed id, names, estimate, descriptor,
 * formatted upgrade cost and two flags. ShipmentDataModel builds one of these per option and calls
 * toShippingOption to rebuild its response list. Only four fields have getters; name, descriptor,
 * upgrade cost and the small-parcel flag are read only by toShippingOption.
 */
package app.basket.shipments;

import com.eldaza.models.responses.WFShippingOption;

import app.databinding26.model.BaseDataModel;

public class ShippingOptionDataModel extends BaseDataModel {

    private int shipSpeedId;
    private String name;
    private String displayName;
    private String shippingOptionEstimate;
    private String descriptor;
    private String upgradeCostFormatted;
    private boolean isSmallParcel;
    private boolean hasGuaranteedDeliveryDate;

    public ShippingOptionDataModel(WFShippingOption option) {
        // Calls BaseDataModel's no-argument constructor, which Java would also insert implicitly.
        super();
        shipSpeedId = option.shipSpeedId;
        name = option.name;
        displayName = option.displayName;
        shippingOptionEstimate = option.shippingOptionEstimate;
        descriptor = option.descriptor;
        upgradeCostFormatted = option.upgradeCostFormatted;
        isSmallParcel = option.isSmallParcel;
        hasGuaranteedDeliveryDate = option.hasGuaranteedDeliveryDate;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getShipSpeedId() {
        return shipSpeedId;
    }

    public String getShippingOptionEstimate() {
        return shippingOptionEstimate;
    }

    public boolean hasGuaranteedDeliveryDate() {
        return hasGuaranteedDeliveryDate;
    }

    /**
     * Returns a new WFShippingOption on each call holding the same eight values, so changing the
     * result leaves this model untouched.
     */
    public WFShippingOption toShippingOption() {
        WFShippingOption shippingOption = new WFShippingOption();
        shippingOption.shipSpeedId = shipSpeedId;
        shippingOption.name = name;
        shippingOption.displayName = displayName;
        shippingOption.shippingOptionEstimate = shippingOptionEstimate;
        shippingOption.descriptor = descriptor;
        shippingOption.upgradeCostFormatted = upgradeCostFormatted;
        shippingOption.isSmallParcel = isSmallParcel;
        shippingOption.hasGuaranteedDeliveryDate = hasGuaranteedDeliveryDate;
        return shippingOption;
    }
}
