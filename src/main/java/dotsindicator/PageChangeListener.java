package dotsindicator;

/** Listener type of ViewDotsIndicator.setListener. */
public interface PageChangeListener {
}
