/*
 * An RxJava BiFunction that pairs the customer lists with the board items into a ProductListInfo.
 * Before building the result, it hands the customer lists to the presenter through
 * setCustomerLists.
 */
package app.lists.addtolist;

import d.a.v2.responses.ProductListInfo;

import java.util.List;

import io.reactivex.functions.BiFunction;

public final class ListsCombiner implements BiFunction<Object, Object, ProductListInfo> {
    public final AddToListPresenter2 viewModel;

    @Override
    public final ProductListInfo apply(Object customerLists, Object boardItems) {
        // Both arguments are cast to raw List, and their element types are not checked here.
        List list = (List) customerLists;
        List list2 = (List) boardItems;
        viewModel.setCustomerLists(list);
        return new ProductListInfo(list, list2);
    }

    public ListsCombiner(AddToListPresenter2 addToListPresenter2) {
        viewModel = addToListPresenter2;
    }
}
