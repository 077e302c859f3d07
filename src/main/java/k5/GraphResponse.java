package k5;

/**
 * A server response to a graph request.
 */
public final class GraphResponse {
}
