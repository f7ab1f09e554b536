/*
 * A CountModel built from a single piece of text. OverviewPresenter uses it as the heading of each
 * section.
 */
package app.productoverview.documents;

import app.ui.model.CountModel;

public class HeaderItem extends CountModel {
    public HeaderItem(CharSequence text) {
        super(text);
    }
}
