// Stand-in for the AndroidX data-binding runtime (androidx.databinding:databinding-runtime, not served
// from Maven Central), written for this project.
package androidx.databinding;

/**
 * Handed through inflation to every binding. The project's bindings call their adapters statically, so
 * the component carries no getters; it is passed along only to keep the generated signatures.
 */
public interface DataBindingComponent {
}
