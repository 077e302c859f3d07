/*
 * applicationId is volatile, so every thread sees the latest assignment.
 */
package k5;

/** The Facebook application id, set in code. */
public final class FacebookSdk {
    public static volatile String applicationId;

    public static String getApplicationId() {
        return applicationId;
    }
}
