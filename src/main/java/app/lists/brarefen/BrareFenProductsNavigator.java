/*
 * Declares the routing and user-feedback calls the board screen needs, from moving between boards
 * and products to showing loading, error dialogs and snackbars. Extending ViperRouter and
 * ZipCodeDialogView means one implementer also answers those two contracts.
 */
package app.lists.brarefen;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;

import addtocart.ZipCodeDialogView;
import app.brarefen.model.BrareFenProductDataModel;
import app.mvp.ViperRouter;
import app.lists.brarefen2.BrareFenRenameListener;
import listservice.model.CustomerListsResponse;

import java.util.List;

public interface BrareFenProductsNavigator extends ViperRouter, ZipCodeDialogView {
    void goBack();

    void navigateToBoard(BrareFenProductsScreen brareFenProductsScreen);

    /**
     * navigateToBoardById takes a boxed Long, unlike openBoard's primitive id, so null can be
     * passed.
     */
    void navigateToBoardById(Long boardId);

    void navigateToProduct(CustomerListsResponse customerListsResponse);

    void onBack();

    void openBoard(BrareFenRenameListener brareFenRenameListener, long boardId, String boardName);

    void showActionTextLinks(List<ActionTextComponent.ActionTextViewModel> actions);

    void showErrorDialog();

    void showLoading();

    void showMessage(String message);

    void showProductDetails(BrareFenProductDataModel brareFenProductDataModel);

    void showProductResponse(GraphQLProductResponse graphQLProductResponse, List<Long> productIds);

    void showSnackbar(String message);
}
