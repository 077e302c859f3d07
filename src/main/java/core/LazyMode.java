package core;

/** How a lazy guards its initializer; the order gives createLazy's ordinals. */
public enum LazyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
