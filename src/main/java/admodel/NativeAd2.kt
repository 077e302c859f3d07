/*
 * Makes the shared native ad model available in admodel under the same name.
 */
package admodel

typealias NativeAd2 = app.admodel.NativeAd2
