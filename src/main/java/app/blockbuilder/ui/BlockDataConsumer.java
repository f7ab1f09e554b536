/*
 * Forwards each emitted store state to the fragment's typed Epoxy controller via setData, which
 * redraws the list.
 */
package app.blockbuilder.ui;

import com.airbnb.epoxy.TypedEpoxyController;

import app.blockbuilder.store.BlockStoreState;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class BlockDataConsumer implements Consumer {
    public final BlockBuilderFragment fragment;

    public BlockDataConsumer(BlockBuilderFragment blockBuilderFragment) {
        this.fragment = blockBuilderFragment;
    }

    @Override
    public final void accept(Object o) {
        // Anything other than a BlockStoreState fails here with ClassCastException.
        BlockStoreState blockStoreState = (BlockStoreState) o;
        TypedEpoxyController controller = this.fragment.controller;
        // A null controller means the fragment has not assigned it yet; this throws
        // UninitializedPropertyAccessException, and the throw null after it never runs.
        if (controller == null) {
            // lateinit property not yet initialized
            Intrinsics.throwUninitializedPropertyAccessException("controller");
            throw null;
        }
        controller.setData(blockStoreState);
    }
}
