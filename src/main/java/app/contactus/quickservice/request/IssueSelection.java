package app.contactus.quickservice.request;

import com.eldaza.myaccount.contactus.quickservice.network.response.CustomerOrderProduct;

import d.k.g.t.b;

public class IssueSelection {

    @b("issueId")
    private final int issueId;
    @b("isOpenNow")
    private final boolean isOpenNow;
    @b("isPhone")
    private final boolean isPhone;
    @b("portusFlow")
    private final String portusFlow;
    @b("selectedOrderProduct")
    private final CustomerOrderProduct selectedOrderProduct;
    @b("customerAccountType")
    private final int customerAccountType;

    /**
     * The constructor takes no account type, so every instance carries the same one.
     */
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
        // Always 1 whatever the arguments are; callers cannot choose a different account type.
        this.customerAccountType = 1;
    }
}
