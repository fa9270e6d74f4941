package androidx.databinding;

/**
 * Stand-in for androidx.databinding.DataBindingComponent (not served by the registries here): the
 * component type the *BindingImpl classes are built with. The app defines no binding adapters, so
 * it has no members.
 */
public interface DataBindingComponent {
}
