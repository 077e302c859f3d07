/*
 * A one-second timer that ticks every 500 ms. Each tick reloads TURN_ON_CALL and TURN_OFF_CALL,
 * default 400, into the broadcast and calls turnOn with them. On finish it calls turnOff.
 */
package app.flashlight

import android.os.Build
import android.os.CountDownTimer
import androidx.annotation.RequiresApi
import com.torreza.flashapp.ledflash.ledlight.service.PhoneBroadCast

class PhoneCallTimer(val broadcast: PhoneBroadCast) : CountDownTimer(1000L, 500L) {
    @RequiresApi(api = Build.VERSION_CODES.M)
    override fun onFinish() {
        broadcast.turnOff()
    }

    override fun onTick(l: Long) {
        // broadcast.preferences must be set before the timer starts, or !! throws.
        broadcast.pulseCount = broadcast.preferences!!.getInt("TURN_ON_CALL", 400)
        broadcast.pulseStep = broadcast.preferences!!.getInt("TURN_OFF_CALL", 400)
        broadcast.turnOn(broadcast.pulseCount!!, broadcast.pulseStep!!)
    }
}
