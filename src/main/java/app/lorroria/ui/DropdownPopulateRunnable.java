/*
 * Fills the issue-type dropdown of a DropdownFragment with the keys of a type map and then
 * installs a BacklogSelectionHandler for selections. It runs as a Runnable, so the caller decides
 * when the dropdown is populated. If the dropdown's view model is not a
 * DropdownComponent.DropdownModel, it leaves the dropdown unchanged.
 */
package app.lorroria.ui;

import com.eldaza.component.common.dropdown.DropdownComponent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.productcard.adapters.ComponentViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class DropdownPopulateRunnable implements Runnable {
    public final DropdownFragment fragment;
    public final Map types;

    @Override
    public final void run() {
        DropdownFragment dropdownFragment = this.fragment;
        Map map = this.types;
        DropdownFragment.Companion companion = DropdownFragment.Companion;
        // A null fragment or map fails here with an exception before the dropdown is touched.
        Intrinsics.checkNotNullParameter(dropdownFragment, "this$0");
        Intrinsics.checkNotNullParameter(map, "$types");
        // Any view model of another type is treated as absent, and the rest of run is skipped.
        ComponentViewModel componentViewModel = dropdownFragment.getIssueTypeDropdown().getComponentViewModel();
        DropdownComponent.DropdownModel dropdownModel = null;
        if (!(componentViewModel instanceof DropdownComponent.DropdownModel)) {
            componentViewModel = null;
        }
        DropdownComponent.DropdownModel dropdownModel2 = (DropdownComponent.DropdownModel) componentViewModel;
        if (dropdownModel2 != null) {
            dropdownModel = dropdownModel2;
        }
        if (dropdownModel != null) {
            // The options are the map's keys in its iteration order, and its values are ignored;
            // for example {"Bug"→x, "Task"→y} gives ["Bug", "Task"]. Every key must be a String,
            // or the cast below throws.
            Set entrySet = map.entrySet();
            ArrayList arrayList2 = new ArrayList(map.size());
            Iterator it = entrySet.iterator();
            while (it.hasNext()) {
                arrayList2.add((String) ((Map.Entry) it.next()).getKey());
            }
            dropdownModel.setOptions(arrayList2);
            // The handler is installed only after the options are set.
            dropdownModel.setOnValueChange(new BacklogSelectionHandler(dropdownFragment));
        }
    }

    public DropdownPopulateRunnable(DropdownFragment dropdownFragment, Map map) {
        this.fragment = dropdownFragment;
        this.types = map;
    }
}
