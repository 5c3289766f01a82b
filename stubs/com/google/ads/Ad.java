/*
 * Stand-in for the ad service's com.google.ads.Ad, which is not rebuilt here: the type that the
 * listener callbacks name. The app calls nothing on it.
 */
package com.google.ads;

public interface Ad {
}
