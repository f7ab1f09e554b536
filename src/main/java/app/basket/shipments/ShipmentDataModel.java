/*
 * Wraps one shipment's shipping choices. The constructor copies ids, scheduled-delivery
 * eligibility and the estimate from a WFBasketShipmentShipping and turns each ship speed option
 * into a ShippingOptionDataModel. toShipping reverses this into a new response object. Option
 * order survives the round trip because both directions walk the list front to back.
 */
package app.basket.shipments;

import com.eldaza.models.responses.WFBasketShipmentShipping;
import com.eldaza.models.responses.WFShippingOption;

import app.databinding26.model.BaseDataModel;

import java.util.ArrayList;
import java.util.List;

public class ShipmentDataModel extends BaseDataModel {

    private final String shipmentId;
    private final int selectedShipSpeedId;
    private final int recommendedShipSpeedId;
    private final boolean isEligibleForScheduledDelivery;
    private final String shipmentEstimate;
    /**
     * Created empty at declaration so it is never null; it stays empty when the response has no
     * options.
     */
    private final List<ShippingOptionDataModel> shipSpeedOptionDataModels = new ArrayList<>();

    public ShipmentDataModel(WFBasketShipmentShipping shipping) {
        shipmentId = shipping.getShipmentId();
        selectedShipSpeedId = shipping.getSelectedShipSpeedId();
        recommendedShipSpeedId = shipping.getRecommendedShipSpeedId();
        isEligibleForScheduledDelivery = shipping.getEligibleForScheduledDelivery();
        shipmentEstimate = shipping.getShipmentEstimate();
        // A null option list is skipped rather than iterated, which would throw.
        if (shipping.getShipSpeedOptions() != null) {
            for (WFShippingOption option : shipping.getShipSpeedOptions()) {
                shipSpeedOptionDataModels.add(new ShippingOptionDataModel(option));
            }
        }
    }

    public int getSelectedShipSpeedId() {
        return selectedShipSpeedId;
    }

    /**
     * Returns the internal list itself, so a caller that adds or removes entries changes what
     * toShipping later emits.
     */
    public List<ShippingOptionDataModel> getShipSpeedOptionDataModels() {
        return shipSpeedOptionDataModels;
    }

    public String getShipmentId() {
        return shipmentId;
    }

    public boolean isEligibleForScheduledDelivery() {
        return isEligibleForScheduledDelivery;
    }

    /**
     * Builds a new response on each call; each option is converted afresh through
     * toShippingOption.
     */
    public WFBasketShipmentShipping toShipping() {
        WFBasketShipmentShipping shipping = new WFBasketShipmentShipping();
        shipping.setShipmentId(shipmentId);
        shipping.setSelectedShipSpeedId(selectedShipSpeedId);
        shipping.setRecommendedShipSpeedId(recommendedShipSpeedId);
        shipping.setEligibleForScheduledDelivery(isEligibleForScheduledDelivery);
        shipping.setShipmentEstimate(shipmentEstimate);
        // Always a new list, so a null option list on input comes back here as an empty list, not
        // null.
        List<WFShippingOption> shipSpeedOptions = new ArrayList<>();
        for (ShippingOptionDataModel shippingOptionDataModel : shipSpeedOptionDataModels) {
            shipSpeedOptions.add(shippingOptionDataModel.toShippingOption());
        }
        shipping.setShipSpeedOptions(shipSpeedOptions);
        return shipping;
    }
}
