/*
 * Bindable label with a checked state. The label is fixed at construction, and every setChecked
 * call notifies observers, even when the value does not change.
 */
package app.registry.product;

import app.databinding26.model.BaseDataModel;

public class CheckableItem extends BaseDataModel {
    private boolean checked;
    private final String label;

    public CheckableItem(String label, boolean checked) {
        this.label = label;
        this.checked = checked;
    }

    public String getLabel() {
        return this.label;
    }

    public boolean isChecked() {
        return this.checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        notifyChange();
    }
}
