package languagescreen

import androidx.annotation.DrawableRes

/** One language offered on the language screen: its name, code, selection and flag. */
data class LanguageItem(val name: String, val code: String, var selected: Boolean, @DrawableRes val flag: Int)
