/*
 * Here it only nests Callback, whose method takes one GraphResponse.
 */
package k5;

/**
 * A request to the analytics graph API.
 */
public final class GraphRequest {

    /** Told the response when the request completes. */
    public interface Callback {
        void onCompleted(GraphResponse response);
    }
}
