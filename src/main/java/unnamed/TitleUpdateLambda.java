/*
 * Text-change handler that writes new text into the ticket data of a captured DropdownFragment: id
 * 0 updates the ticket name and id 1 the ticket detail. Each call reads the current ticket data,
 * copies it with one field replaced and sets the copy back on the fragment.
 */
package unnamed;

import app.lorroria.ui.DropdownFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class TitleUpdateLambda extends Lambda implements Function1 {
    public final int id;
    public final Object fragment;

    public TitleUpdateLambda(int id, Object fragment) {
        super(1);
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int id = this.id;
        if (id == 0) {
            String str = (String) obj;
            // A null text throws before the ticket data is read or replaced.
            Intrinsics.checkNotNullParameter(str, "it");
            DropdownFragment dropdownFragment = (DropdownFragment) this.fragment;
            // Id 0 replaces the first copied field and keeps the second. Id 1 does the reverse.
            DropdownFragment.TicketDataModel state = dropdownFragment.getTicketData();
            dropdownFragment.setTicketData(state.copy(str, state.getTicketDetail()));
            return Unit.INSTANCE;
        } else if (id == 1) {
            String str = (String) obj;
            Intrinsics.checkNotNullParameter(str, "it");
            DropdownFragment dropdownFragment = (DropdownFragment) this.fragment;
            DropdownFragment.TicketDataModel state = dropdownFragment.getTicketData();
            // Because the state is read fresh on each call, name and detail edits build on each
            // other: each copy starts from whatever the other branch last stored.
            dropdownFragment.setTicketData(state.copy(state.getTicketName(), str));
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
