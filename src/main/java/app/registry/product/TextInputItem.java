/*
 * Bindable model for an editable text field with a fixed title and length limit. setText stores
 * the new text without notifying observers, and the limit is only stored, not checked, here.
 */
package app.registry.product;

import app.databinding26.model.BaseDataModel;

public class TextInputItem extends BaseDataModel {
    private final int maxLength;
    private String text;
    private final String title;

    public TextInputItem(String title, String text, int maxLength) {
        this.title = title;
        this.text = text;
        this.maxLength = maxLength;
    }

    public int getMaxLength() {
        return this.maxLength;
    }

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTitle() {
        return this.title;
    }
}
