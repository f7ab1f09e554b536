/*
 * Bindable model holding one text label, set at construction and never changed.
 */
package app.registry.product;

import app.databinding26.model.BaseDataModel;

public class LabelItem extends BaseDataModel {
    private final String label;

    public LabelItem(String label) {
        this.label = label;
    }

    public String getLabel() {
        return this.label;
    }
}
