package app.lorroria.ui;

import java.util.Objects;
import java.util.Set;

import lorroria.jira.JiraTicketCriteria;
import app.telemetry.criteria.CriteriaFilterBinding;
import app.telemetry.types.CriteriaType;
import m.q.h;
import m.q.s;
import m.v.c.j;

public final class ModuleSetProvider implements m2.a.a_2 {
    private PluginModule module;

    /**
     * Builds a set holding one binding, from the Kibana log type to a new JiraTicketCriteria.
     */
    public static Set<CriteriaFilterBinding> createPluginSet(PluginModule pluginModule) {
        // Throws NullPointerException if get() runs while module is still null.
        Objects.requireNonNull(pluginModule);
        CriteriaType.KibanaLogServiceType kibanaLogServiceType = CriteriaType.KibanaLogServiceType.INSTANCE;
        j.e(kibanaLogServiceType, "type");
        // The type is checked for null before it is used as a binding key.
        return j.a(kibanaLogServiceType, kibanaLogServiceType) ? h.X(new CriteriaFilterBinding[]{new CriteriaFilterBinding(kibanaLogServiceType, new JiraTicketCriteria())}) : s.a;
    }

    @Override
    public Object get() {
        return createPluginSet(this.module);
    }
}
