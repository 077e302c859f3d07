package sdk;

/** Hands on to k5.r_2, which holds the application id. */
public final class SdkState {
    public static String getApplicationId() {
        return k5.r_2.b();
    }
}
