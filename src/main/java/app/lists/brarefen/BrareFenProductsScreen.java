/*
 * Declares what the board's product screen view must offer. It adds and removes header,
 * activity-indicator and product bricks, and exposes the current board and its floating action
 * button. It also tracks the items marked for deletion and shows snackbars and errors.
 */
package app.lists.brarefen;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.text.TextComponent;

import app.mvp.TransactionBackNavigable;
import app.databinding26.BrareFenHost;
import app.databinding26.brick.Brick2;
import app.lists.items.RegistryInteractionItem;
import listservice.model.CustomerListsResponse;

import java.util.List;

/**
 * Screen contract; it also serves as an BrareFenHost and supports transaction back navigation.
 */
public interface BrareFenProductsScreen extends TransactionBackNavigable, BrareFenHost {
    void addActivityIndicator();

    void addDeleteActionHeader(ActionTextComponent.ActionTextViewModel leftAction, ActionTextComponent.ActionTextViewModel rightAction);

    void addHeader(TextComponent.TextViewModel title, TextComponent.TextViewModel subtitle);

    /**
     * Reports whether an activity indicator is present, which callers can check before calling
     * addActivityIndicator or removeActivityIndicator.
     */
    boolean areActivityIndicatorOnScreen();

    void addNoIdeaBoardsBrick(RegistryInteractionItem registryInteractionItem);

    void addRedesignedProductBrick(Brick2 brick);

    void deleteListItems();

    /**
     * CurrentBrareFenProvider builds a placeholder board when the fragment's getCurrentBrareFen
     * returns null.
     */
    CustomerListsResponse getCurrentBrareFen();

    FloatingActionButton getFloatingActionButton();

    /**
     * Returns ids as a List<Long>, the same shape as the id lists the presenter's hideProducts and
     * markItemsRemoved take.
     */
    List<Long> getItemsToDelete();

    void hideAddToCartSnackbar();

    void removeActivityIndicator();

    void removeBricksByTag(String tag);

    void resetBricks();

    void setBrarefen(CustomerListsResponse brareFen);

    void showAddToCartSnackbar();

    void showBulkDeleteSnackbar(String message, String actionText);

    void showError(String message);

    void topmostViewLoaded();
}
