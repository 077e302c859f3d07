/*
 * An ad listener that overrides nothing, so it keeps all inherited AdEventListener behavior.
 */
package app.ads3

import adcallback.AdEventListener

class EmptyAdListener : AdEventListener()
