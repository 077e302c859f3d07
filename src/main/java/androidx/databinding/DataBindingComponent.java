package androidx.databinding;

/**
 * Component handed to the binders; the app declares no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
