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
		com.facebook.internal.u_2.a_2 companion = com.facebook.internal.u_2.c;
		com.facebook.internal.u_2.a_2.a(b0_2.APP_EVENTS, f_2.a(), "App index sent to FB!");
	}
}
