/*
 * A plain mutable holder; isEnabled starts false and appToken starts null until assigned.
 */
package config;

/** Adjust part of the ad configuration: whether Adjust runs, and the app token it runs with. */
public class AdjustConfigItem {
    public boolean isEnabled;
    public String appToken;
}
