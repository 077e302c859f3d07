// Stand-in for com.facebook.ads.Ad (Facebook Audience Network SDK, audience-network-sdk), which no registry here serves.
package com.facebook.ads;

public interface Ad {
}
