/*
 * The declared order SILENT, VIBRATE, NORMAL fixes the ordinals at 0, 1 and 2.
 */
package com.torreza.flashapp.ledflash.ledlight.service

/** The ringer modes NotificationService filters on (SILENT_MODE, VIBRATE_MODE, NORMAL_MODE). */
enum class SilentMode {
    SILENT, VIBRATE, NORMAL
}
