package navigation;

/**
 * Told the index of the bottom bar tab that was tapped; returns whether the tap was handled.
 */
public interface OnTabSelectListener {
    boolean onTabSelected(int index);
}
