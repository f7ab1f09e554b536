package app.myaccount.orderdetail.cells;

/**
 * Holds the SearchItemModel it was created for. The field is final.
 */
public final class SearchItemModelCallback implements i2.m.s.i {
    public final SearchItemModel host;

    public SearchItemModelCallback(SearchItemModel searchItemModel) {
        this.host = searchItemModel;
    }
}
