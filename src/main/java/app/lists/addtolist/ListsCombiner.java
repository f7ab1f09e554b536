package app.lists.addtolist;

import d.a.v2.responses.ProductListInfo;

import java.util.List;

import l2.b.d0.c;

public final class ListsCombiner implements c {
    public final AddToListPresenter2 viewModel;

    @Override
    public final Object apply(Object customerLists, Object boardItems) {
        List list = (List) customerLists;
        List list2 = (List) boardItems;
        viewModel.setCustomerLists(list);
        return new ProductListInfo(list, list2);
    }

    public ListsCombiner(AddToListPresenter2 addToListPresenter2) {
        viewModel = addToListPresenter2;
    }
}
