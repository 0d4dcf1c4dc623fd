package com.google.android.gms.ads;

/** Stand-in for the ads library's listener: the callbacks the app overrides, empty here. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
