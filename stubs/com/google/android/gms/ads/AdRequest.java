package com.google.android.gms.ads;

/** Stand-in for the ads library's request: nothing to set, since no ad server is asked. */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
