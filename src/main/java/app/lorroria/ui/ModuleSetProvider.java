/*
 * Supplies, as an injection Provider, a set of criteria filter bindings. Each get() call builds a
 * new set through createPluginSet. The set pairs the Kibana log service criteria type with a newly
 * created JiraTicketCriteria.
 */
package app.lorroria.ui;

import java.util.Objects;
import java.util.Set;

import lorroria.jira.JiraTicketCriteria;
import app.telemetry.criteria.CriteriaFilterBinding;
import app.core.telemetry.types.CriteriaType;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class ModuleSetProvider implements javax.inject.Provider<Set<CriteriaFilterBinding>> {
    private LorroRiaModule module;

    public ModuleSetProvider(LorroRiaModule module) {
        this.module = module;
    }

    public static Set<CriteriaFilterBinding> createPluginSet(LorroRiaModule pluginModule) {
        // Throws NullPointerException if the module is null.
        Objects.requireNonNull(pluginModule);
        CriteriaType kibanaLogServiceType = CriteriaType.KibanaLogServiceType;
        Intrinsics.checkNotNullParameter(kibanaLogServiceType, "type");
        // Both sides of areEqual are the same value, so this returns a one-element set holding a
        // new binding of KibanaLogServiceType to a new JiraTicketCriteria.
        return Intrinsics.areEqual(kibanaLogServiceType, kibanaLogServiceType) ? ArraysKt.toSet(new CriteriaFilterBinding[]{new CriteriaFilterBinding(kibanaLogServiceType, new JiraTicketCriteria())}) : EmptySet.INSTANCE;
    }

    @Override
    public Set<CriteriaFilterBinding> get() {
        // Each call returns a new set and a new criteria object.
        return createPluginSet(this.module);
    }
}
