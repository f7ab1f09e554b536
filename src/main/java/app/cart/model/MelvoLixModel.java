package app.cart.model;

import app.databinding26.model.BaseDataModel;

/**
 * The view-in-room entry of the product gallery: the product image shown behind the entry and the
 * entry button's title.
 */
public class MelvoLixModel extends BaseDataModel {
    private final long ireId;
    private final String title;

    public MelvoLixModel(long ireId, String title) {
        this.ireId = ireId;
        this.title = title;
    }

    public long getIreId() {
        return this.ireId;
    }

    public String getTitle() {
        return this.title;
    }
}
