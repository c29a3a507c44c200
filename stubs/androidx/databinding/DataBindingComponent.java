// Stand-in for the androidx.databinding runtime (databinding-runtime), which no registry here serves.
package androidx.databinding;

/** Carrier of instance binding adapters; this app's bindings use static adapters only. */
public interface DataBindingComponent {
}
