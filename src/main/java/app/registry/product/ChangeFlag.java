/*
 * One-way bindable flag: markChanged sets it and notifies only the first time, and nothing here
 * clears it again.
 */
package app.registry.product;

import app.databinding26.model.BaseDataModel;

public class ChangeFlag extends BaseDataModel {
    private boolean hasChanges;

    public boolean hasChanges() {
        return this.hasChanges;
    }

    public void markChanged() {
        if (this.hasChanges) {
            return;
        }
        this.hasChanges = true;
        notifyChange();
    }
}
