/*
 * View contract for the select-flow screen, which is filled row by row with a header, flow rows,
 * placeholders and an hours-of-operation row.
 */
package app.quickservice.flow;

import androidx.annotation.NonNull;

import app.mvp.TransactionBackNavigable;
import app.contactus.quickservice.ui.ImageModel;
import app.contactus.quickservice.ui.ItemModel;
import app.contactus.quickservice.ui.ProductSelectionModel;

public interface SelectFlowView extends TransactionBackNavigable {
    void addServiceFlow(@NonNull final ProductSelectionModel model);

    void addHeaderText(@NonNull final ImageModel model);

    /**
     * The presenter calls this both on attach and before showing loaded data, so each load
     * replaces earlier rows instead of adding to them.
     */
    void clear();

    void addPlaceholders();

    void addHoursOfOperation(@NonNull ItemModel itemModel);
}
