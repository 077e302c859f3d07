package dotsindicator;

/**
 * Listener type that ViewDotsIndicator.setListener accepts.
 */
public interface PageChangeListener {
}
