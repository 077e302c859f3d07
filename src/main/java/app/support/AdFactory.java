package app.support;

/** Creates the Audience Network objects the mediation adapters use. */
public class AdFactory {
}
