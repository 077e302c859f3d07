/*
 * Plain mutable data: four unit ids that default to empty strings, and three holders that start
 * null until assigned.
 */
package app.admodel;

/** The interstitial units in priority order and the holders their loaded ads go to. */
public class InterstitialPriorityConfig {
    public String firstAdUnitId = "";
    public String secondAdUnitId = "";
    public String thirdAdUnitId = "";
    public String fourthAdUnitId = "";
    public InterstitialAdHolder firstAdHolder;
    public InterstitialAdHolder secondAdHolder;
    public InterstitialAdHolder thirdAdHolder;
}
