/*
 * Pushes each BlockStoreState it receives into the owning fragment's Epoxy controller through
 * setData, and the controller rebuilds its models from that state. The fragment's controller must
 * be set before any state arrives.
 */
package app.feature.actions;

import app.blockbuilder.store.BlockStoreState;

import com.airbnb.epoxy.TypedEpoxyController;

import l2.b.d0.Consumer;

import m.v.c.Intrinsics;

public final class ControllerDataUpdater
implements Consumer {
    public final PlaygroundFragment owner;

    @Override
    public final void accept(Object object) {
        PlaygroundFragment playgroundFragment = this.owner;
        BlockStoreState blockStoreState = (BlockStoreState) object;
        PlaygroundFragment.Companion companion = PlaygroundFragment.Companion;
        Intrinsics.e(playgroundFragment, "this$0");
        TypedEpoxyController controller = playgroundFragment.controller;
        // A null controller never reaches setData, because this branch ends in a throw and the
        // stream errors.
        if (controller == null) {
            Intrinsics.l("controller");
            throw null;
        }
        controller.setData(blockStoreState);
    }

    public ControllerDataUpdater(PlaygroundFragment owner) {
        this.owner = owner;
    }
}
