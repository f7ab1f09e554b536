/*
 * An immutable data model that holds an FAQ text and a color value for its span, exposed through
 * getters for binding.
 */
package registry.create.model;

import app.databinding26.model.BaseDataModel;

public class FaqLinkData extends BaseDataModel {

    private final String faqText;
    private final int spanColor;

    public FaqLinkData (String faqText, int spanColor) {
        this.faqText = faqText;
        this.spanColor = spanColor;
    }

    public String getFaqText() {
        return this.faqText;
    }

    public int getSpanColor() {
        return this.spanColor;
    }
}
