/*
 * Completion callback for a Graph request. It records the completion through the SDK logger,
 * tagged with ViewIndexer's canonical class name.
 */
package n5;

import k5.GraphRequest;
import k5.GraphResponse;
import k5.LoggingBehavior;

public final class AppIndexSentCallback implements GraphRequest.Callback {
	/**
	 * The result is never read; each call passes the same fixed message with the APP_EVENTS tag.
	 */
	@Override
	public void onCompleted(GraphResponse result) {
		com.facebook.internal.Logger.Companion.log(LoggingBehavior.APP_EVENTS, ViewIndexer.getTag(), "App index sent to FB!");
	}
}
