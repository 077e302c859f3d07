package com.google.android.material.datepicker;

import android.os.LocaleList;

import java.util.Locale;

public final class e0_2 {
    /** The first, preferred locale of the list. */
    public static Locale b(LocaleList locales) {
        return locales.get(0);
    }
}
