/*
 * Resets one field of a ticket form: kind 0 empties the ticket name and kind 1 the ticket detail.
 * Each kind clears the text field on screen first and then replaces the fragment's ticket data
 * with a copy that keeps the other field.
 */
package unnamed;

import app.lorroria.ui.DropdownFragment;
import app.textinput.TextInputField;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Clears the owner text field and the matching field of the ticket data. owner must be a TextInputField
 * and stateHolder a DropdownFragment.
 */
public final class ClearInputAction extends Lambda implements Function0 {
    public final Object owner;
    public final Object stateHolder;
    public final int kind;

    public ClearInputAction(int kind, Object owner, Object stateHolder) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((TextInputField) this.owner).setText("");
                DropdownFragment.TicketDataModel nameState = ((DropdownFragment) this.stateHolder).getTicketData();
                ((DropdownFragment) this.stateHolder).setTicketData(nameState.copy("", nameState.getTicketDetail()));
                return Unit.INSTANCE;
            case 1:
                ((TextInputField) this.owner).setText("");
                DropdownFragment.TicketDataModel detailState = ((DropdownFragment) this.stateHolder).getTicketData();
                ((DropdownFragment) this.stateHolder).setTicketData(detailState.copy(detailState.getTicketName(), ""));
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
