/*
 * Reacts to each Boolean value emitted to this RxJava Consumer by asking the presenter for two
 * link cards from the toggle data model and adding them to the debug menu view. The three
 * collaborators are fixed at construction.
 */
package app.debugmenu;

import io.reactivex.functions.Consumer;

import app.debugmenu.toggles.DebugMenuToggles;
import unnamed.CartActionLambda;

public final class ToggleListener implements Consumer
{
    public final DebugMenuDialogs view;
    public final DebugOptionsPresenter presenter;
    public final DebugMenuToggles dataModel;

    public ToggleListener(DebugMenuDialogs view, DebugOptionsPresenter presenter, DebugMenuToggles dataModel) {
        this.view = view;
        this.presenter = presenter;
        this.dataModel = dataModel;
    }

    // Adds both block builder link cards once the toggle is switched on
    @Override
    public final void accept(final Object o) {
        DebugMenuDialogs view = this.view;
        DebugOptionsPresenter presenter = this.presenter;
        DebugMenuToggles dataModel = this.dataModel;
        // A non-Boolean value throws ClassCastException, and null throws on unboxing; false does
        // nothing and removes no cards.
        final Boolean toggle = (Boolean)o;
        if (toggle) {
            // The two cards differ only in the data model entry and the index, 0 or 1, given to
            // CartActionLambda.
            view.addUIComponent(presenter.generateLinkCard(dataModel.getBlockBuilder(), new CartActionLambda(0, presenter), true));
            view.addUIComponent(presenter.generateLinkCard(dataModel.getBlockBuilderPlayground(), new CartActionLambda(1, presenter), true));
        }
    }
}
