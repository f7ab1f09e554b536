/*
 * Immutable Gson payload for the issue the user picked: whether contact is open now, whether it
 * goes by phone, the portusFlow value and the selected order product.
 */
package app.contactus.quickservice.request;

import com.eldaza.myaccount.contactus.quickservice.network.response.CustomerOrderProduct;

import com.google.gson.annotations.SerializedName;

public class IssueSelection {

    @SerializedName("issueId")
    private final int issueId;
    @SerializedName("isOpenNow")
    private final boolean isOpenNow;
    @SerializedName("isPhone")
    private final boolean isPhone;
    /**
     * Held as a String here, unlike the int portusFlow in IssueRequest.
     */
    @SerializedName("portusFlow")
    private final String portusFlow;
    @SerializedName("selectedOrderProduct")
    private final CustomerOrderProduct selectedOrderProduct;
    /**
     * Not a constructor argument; every instance carries the value 1.
     */
    @SerializedName("customerAccountType")
    private final int customerAccountType;

    public IssueSelection(int issueId,
                          boolean isOpenNow,
                          boolean isPhone,
                          String portusFlow,
                          CustomerOrderProduct selectedOrderProduct) {
        this.issueId = issueId;
        this.isOpenNow = isOpenNow;
        this.isPhone = isPhone;
        this.portusFlow = portusFlow;
        this.selectedOrderProduct = selectedOrderProduct;
        this.customerAccountType = 1;
    }
}
