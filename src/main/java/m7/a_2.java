package m7;

import com.vungle.ads.c_2;

/** Creates the Vungle ad objects for the mediation adapters. */
public class a_2 {
    public c_2 a() {
        return new c_2();
    }
}
