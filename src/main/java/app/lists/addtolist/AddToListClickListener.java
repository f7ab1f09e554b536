/*
 * An RxJava Consumer that ignores the emitted value. On each emission it asks the fragment's
 * presenter to open the product lists, passing the product and screen name read from the fragment
 * at that moment.
 */
package app.lists.addtolist;

import com.eldaza.lists.addtolistbottomsheet.AddToListBottomSheetFragment;

import io.reactivex.functions.Consumer;

public final class AddToListClickListener implements Consumer {
    public final AddToListBottomSheetFragment fragment;

    @Override
    public final void accept(Object obj) {
        fragment.getPresenter().openProductLists(fragment.getProduct(), fragment.getScreenName());
    }

    public AddToListClickListener(AddToListBottomSheetFragment addToListBottomSheetFragment) {
        fragment = addToListBottomSheetFragment;
    }
}
