/*
 * View contract for the collections screen: it accepts a header and collection rows, and reports
 * whether it is empty so the presenter can decide whether to fetch.
 */
package app.registry.fragment;

import app.mvp.TransactionBackNavigable;
import app.brick3.SimpleTextBrick;
import app.events.viewmodel.EventCollectionViewModel;

public interface CollectionsView extends TransactionBackNavigable {

    void addCollection(EventCollectionViewModel eventCollectionViewModel);

    void addHeader(SimpleTextBrick simpleTextBrick);

    boolean isEmpty();
}
