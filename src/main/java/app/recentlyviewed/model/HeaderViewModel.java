/*
 * Immutable data model carrying one header string, set at construction and read through getHeader.
 */
package app.recentlyviewed.model;

import app.databinding26.model.BaseDataModel;

public class HeaderViewModel extends BaseDataModel {
    private final String header;

    public HeaderViewModel(String header) {
        this.header = header;
    }

    public String getHeader() {
        return this.header;
    }
}
