package k5;

/**
 * A request to the analytics graph API.
 */
public final class u_2 {

    /** Told the response when the request completes. */
    public interface b_2 {
        void a(z_2 response);
    }
}
