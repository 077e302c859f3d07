/*
 * Re-exports the DotsIndicator styleable array from R; the private constructor prevents instances.
 */
package styleable;

import com.torreza.flashapp.ledflash.ledlight.R;

/** The styleables the custom views read: DotsIndicator [0] inactive dot, [1] active dot. */
public final class StyleableAttrs {
    public static final int[] DotsIndicator = R.styleable.DotsIndicator;

    private StyleableAttrs() {
    }
}
