package app.myaccount.orderdetail.cells;

/**
 * Holds the SearchItemModel it was created for. The field is final.
 */
public final class SearchItemModelListener implements i2.m.s.h {
    public final SearchItemModel host;

    public SearchItemModelListener(SearchItemModel searchItemModel) {
        this.host = searchItemModel;
    }
}
