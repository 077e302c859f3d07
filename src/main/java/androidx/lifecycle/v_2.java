package androidx.lifecycle;

/** The process lifecycle: observers added here hear the app come to and leave the foreground. */
public final class v_2 {
    public static final v_2 k = new v_2();
    public final Registry h = new Registry();

    public static final class Registry {
        public void a(LifecycleObserver observer) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(observer);
        }
    }
}
