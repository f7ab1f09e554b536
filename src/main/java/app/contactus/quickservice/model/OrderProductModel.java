/*
 * Wraps the product chosen for a service email so the form's product card can bind to it; each
 * getter reads one value from the wrapped product when called and returns it as text.
 */
package app.contactus.quickservice.model;

import app.databinding26.model.BaseDataModel;

import com.eldaza.myaccount.contactus.quickservice.network.response.CustomerOrderProduct;

public class OrderProductModel extends BaseDataModel {

    private CustomerOrderProduct orderProduct;

    public OrderProductModel(CustomerOrderProduct orderProduct) {
        this.orderProduct = orderProduct;
    }

    public String getProductName() {
        return orderProduct.getManufacturerName();
    }

    public String getQuantity() {
        return String.valueOf(orderProduct.getImageResourceId());
    }

    public String getImageUrl() {
        return orderProduct.getName();
    }
}
