/*
 * Immutable data model holding one search string, fixed at construction and exposed through
 * getSearchText for display.
 */
package app.recentlyviewed.model;

import app.databinding26.model.BaseDataModel;

public class SearchTextItemViewModel extends BaseDataModel {
    private final String searchText;

    public SearchTextItemViewModel(String searchText) {
        this.searchText = searchText;
    }

    public String getSearchText() {
        return this.searchText;
    }
}
