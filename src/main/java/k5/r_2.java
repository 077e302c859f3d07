package k5;

/** The Facebook application id, set in code. */
public final class r_2 {
    public static volatile String applicationId;

    public static String b() {
        return applicationId;
    }
}
