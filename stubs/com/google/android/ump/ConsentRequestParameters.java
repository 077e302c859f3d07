// Stand-in for com.google.android.ump.ConsentRequestParameters (Google User Messaging Platform), which no registry here serves.
package com.google.android.ump;

/** Parameters of a consent information update; the stand-in takes none. */
public class ConsentRequestParameters {
    /**
     * Has none of the SDK builder's setters.
     */
    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
