package n5;

import k5.b0_2;
import k5.u_2;
import k5.z_2;

public final class e_2 implements u_2.b_2 {
	/**
	 * The result is never read; each call passes the same fixed message with the APP_EVENTS tag.
	 */
	@Override
	public void a(z_2 result) {
		com.facebook.internal.Logger.Companion companion = com.facebook.internal.Logger.Companion;
		com.facebook.internal.Logger.Companion.log(b0_2.APP_EVENTS, f_2.a(), "App index sent to FB!");
	}
}
