package nk

import android.util.Log

/** Debug log of the notification flash: `a_2.a.b()` opens an entry, `a_2.a.a(text)` writes it. */
class a_2 {
    companion object a {
        fun b() {}

        fun a(message: String) {
            Log.d("FlashAlert", message)
        }
    }
}
