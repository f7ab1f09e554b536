/*
 * Click listener for a perks tile that picks an action from the data model's tracking name and
 * runs it with invoke(). FREE_SHIPPING, B2B_MEMBERSHIP_PROGRAMS, RETURN_POLICY,
 * B2B_BUSINESS_INTERIORS and B2B_EDUCATION_CONTRACTS each yield a ReceiptView built with 0 to 4 in
 * that order, plus the owner and the data model. Any other name yields NoOpAction.INSTANCE.
 */
package app.home.widgets;

import android.view.View;

import app.deals.model.B2bValuePropItemDataModel;
import unnamed.ReceiptView;

public final class PolicyClickListener implements View.OnClickListener {
    public final B2bPerksTiles owner;
    public final B2bValuePropItemDataModel dataModel;

    /**
     * The tracking name is read again on each click, and names are compared in the order listed.
     */
    @Override
    public final void onClick(View view) {
        B2bPerksTiles owner = this.owner;
        B2bValuePropItemDataModel dataModel = this.dataModel;
        m.v.c.j.e(owner, "this$0");
        m.v.c.j.e(dataModel, "$dataModel");
        (m.v.c.j.a(dataModel.getTrackingName(), "FREE_SHIPPING") ? new ReceiptView(0, owner, dataModel)
                : m.v.c.j.a(dataModel.getTrackingName(), "B2B_MEMBERSHIP_PROGRAMS") ? new ReceiptView(1, owner, dataModel)
                : m.v.c.j.a(dataModel.getTrackingName(), "RETURN_POLICY") ? new ReceiptView(2, owner, dataModel)
                : m.v.c.j.a(dataModel.getTrackingName(), "B2B_BUSINESS_INTERIORS") ? new ReceiptView(3, owner, dataModel)
                : m.v.c.j.a(dataModel.getTrackingName(), "B2B_EDUCATION_CONTRACTS") ? new ReceiptView(4, owner, dataModel) : NoOpAction.INSTANCE).invoke();
    }

    public PolicyClickListener(B2bPerksTiles owner, B2bValuePropItemDataModel dataModel) {
        this.owner = owner;
        this.dataModel = dataModel;
    }
}
