package styleable;

import com.torreza.flashapp.ledflash.ledlight.R;

/**
 * Attribute sets of the app's custom views.
 */
public final class StyleableAttrs {

    /** ViewDotsIndicator: index 0 the inactive dot drawable, index 1 the active one. */
    public static final int[] DotsIndicator = R.styleable.DotsIndicator;

    private StyleableAttrs() {
    }
}
