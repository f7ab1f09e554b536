package app.blockbuilder.store;

import app.fetch.action.Action;

import l2.b.d0.n;

import m.v.c.j;

public final class DefaultStateMapper implements n {
    public static final DefaultStateMapper INSTANCE = new DefaultStateMapper();

    @Override
    public final Object apply(Object obj) {
        // The input's content is ignored; every value maps to the one DefaultAction instance.
        j.e(obj, "it");
        return Action.ActionCompanion.DefaultAction.INSTANCE;
    }
}
