/*
 * Turns the interactor's model objects into view models and adds them to a ResolutionScreen. The
 * constructor registers this presenter with the interactor. attachView then stores the view, hands
 * the router over, tracks the display and starts loading through showNoResolutions. Every show
 * method writes to view, so they must run between attachView and detachView. Buttons and selection
 * rows carry the interactor, so taps go back to it.
 */
package app.contactus.selectresolution;

import android.content.res.Resources;

import app.contactus.quickservice.model.CallingHoursModel;
import app.contactus.quickservice.model.HeaderModel;
import app.contactus.quickservice.model.OrderNumberModel;
import app.contactus.quickservice.model.OrderProductModel;
import app.contactus.quickservice.model.SelfServiceModel;
import app.contactus.quickservice.ui.IconButtonModel;
import app.contactus.quickservice.ui.ImageModel;
import app.contactus.quickservice.ui.ItemModel;
import app.contactus.quickservice.ui.ItemSelectionModel;
import app.contactus.quickservice.ui.OrderModel;
import app.contactus.quickservice.ui.PriceModel;
import app.contactus.quickservice.ui.TextButtonModel;
import app.databinding26.padding.BrickPaddingFactory;
import app.mvp.BackNavigable;
import app.mvp.ViperRouter;
import app.ui.model.NavigationRowDataModel;
import ui.attributes.Colors;
import app.core.myaccount.Drawables;
import app.core.myaccount.Strings;

import java.util.List;

/** Renders the relevant UI visually */
public class SelectResolutionPresenter2 implements SelectResolutionPresenter {

    private final ResolutionCallbacks interactor;
    private final QuickServiceContract tracker;
    private final Resources resources;

    /**
     * Null before attachView and after detachView.
     */
    private ResolutionScreen view;

    /**
     * Public field that this class neither sets nor reads.
     */
    public BrickPaddingFactory brickPaddingFactory;

    public SelectResolutionPresenter2(
            final ResolutionCallbacks interactor,
            final QuickServiceContract tracker,
            final Resources resources) {
        this.interactor = interactor;
        this.tracker = tracker;
        this.resources = resources;
        // Registers before any view exists, so the interactor already has a presenter when
        // attachView starts it.
        interactor.setPresenter(this);
    }

    @Override
    public void showResolveItHereHeader(final HeaderModel headerItem) {
        view.addResolveItHereHeader(new ImageModel(headerItem));
    }

    @Override
    public void showResolutionHeader(final NavigationRowDataModel selfServiceOption) {

        // White content on the primary colour; the chat button uses the same pair.
        int color = Colors.legacy_color_white;
        IconButtonModel iconButtonModel =
                new IconButtonModel(
                        selfServiceOption,
                        Drawables.myaccount_call_icon,
                        resources.getString(Strings.myaccount_call_us),
                        color,
                        Colors.legacy_color_primary,
                        interactor);
        view.addCallUsButton(iconButtonModel);
    }

    @Override
    public void showChatWithUsButton(final NavigationRowDataModel selfServiceOption) {

        int color = Colors.legacy_color_white;
        TextButtonModel iconButtonModel =
                new TextButtonModel(
                        selfServiceOption,
                        Drawables.myaccount_message_icon_tint,
                        resources.getString(Strings.myaccount_chat_with_us),
                        color,
                        Colors.legacy_color_primary,
                        interactor);
        view.addChatWithUsButton(iconButtonModel);
    }

    @Override
    public void removeCallUsButton() {
        view.removeCallUsButton();
    }

    @Override
    public void showHeaderText(final HeaderModel model) {
        view.addHeaderText(new ImageModel(model));
    }

    @Override
    public void showSubHeaderText(final HeaderModel model) {
        view.addSubHeaderText(new ImageModel(model));
    }

    @Override
    public void showSelectedProduct(final OrderProductModel selectedProduct) {
        view.addSelectedProduct(new PriceModel(selectedProduct, resources));
    }

    /**
     * Adds one selection row per model, in list order; an empty list adds nothing.
     */
    @Override
    public void showSelfServiceOptions(final List<SelfServiceModel> selfServiceOptions) {
        for (SelfServiceModel selfServiceChoice : selfServiceOptions) {
            view.addSelfServiceOptions(new ItemSelectionModel(selfServiceChoice, interactor));
        }
    }

    @Override
    public void showOrderNumber(final OrderNumberModel orderNumber) {
        view.showOrderNumber(new OrderModel(orderNumber));
    }

    @Override
    public void showEmailUsButton(final SelfServiceModel selectionId) {
        // Uses the same selection model as the self-service rows, so an email tap reaches the
        // interactor the same way.
        view.addEmailUsButton(new ItemSelectionModel(selectionId, interactor));
    }

    @Override
    public void showPhoneNumber(final String phoneNumber) {
        // Tapping the row calls onIconButtonClick again, which re-adds the question answers and re-checks
        // telephony.
        view.updatePhoneNumber(
                phoneNumber,
                Drawables.myaccount_call_icon,
                resources.getString(Strings.myaccount_call_support_service),
                unused -> interactor.onIconButtonClick());
    }

    @Override
    public void showHoursOfOperation(final CallingHoursModel callingHoursModel) {
        ItemModel model = new ItemModel(callingHoursModel);
        view.addHoursOfOperation(model);
    }

    /**
     * Empties the view; the interactor calls this before it renders loaded content.
     */
    @Override
    public void clearPlaceHolders() {
        view.clear();
    }

    /**
     * Adds placeholders; the interactor calls this first in showNoResolutions, while the real
     * content is still loading.
     */
    @Override
    public void clearResolutionChoices() {
        view.addPlaceholders();
    }

    /**
     * The view must be stored before showNoResolutions runs, because that call renders through
     * this presenter at once.
     */
    @Override
    public void attachView(ResolutionScreen attachedView, SelectIssueContract attachedRouter) {
        ResolutionScreen view = (ResolutionScreen) attachedView;
        SelectIssueContract router = (SelectIssueContract) attachedRouter;

        this.view = view;
        interactor.setRouter(router);

        tracker.trackDisplay();

        view.clear();
        interactor.showNoResolutions();
    }

    @Override
    public void detachView() {
        // The view is dropped first, then the interactor releases its router and subscription.
        view = null;
        this.interactor.onViewDestroyed();
    }

    @Override
    public void destroy() {
        // do nothing
    }
}
