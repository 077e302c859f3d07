/*
 * activity starts null; ConsentManager stops whenever it finds it null.
 */
package consentparams

import com.torreza.flashapp.ledflash.ledlight.ui.component.splash.SplashActivity

/** The screen that asks for consent and goes on once it is settled. */
class ConsentRequest {
    var activity: SplashActivity? = null
}
