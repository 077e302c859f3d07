/*
 * Static pass-through; this class stores nothing and only forwards the call.
 */
package sdk;

/** Hands on to k5.FacebookSdk, which holds the application id. */
public final class SdkState {
    public static String getApplicationId() {
        return k5.FacebookSdk.getApplicationId();
    }
}
