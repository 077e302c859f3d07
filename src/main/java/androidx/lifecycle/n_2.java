package androidx.lifecycle;

/**
 * The lifecycle owner that a binding is handed through ViewDataBinding.B.
 */
public interface n_2 extends LifecycleOwner {
}
