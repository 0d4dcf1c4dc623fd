package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the ads library's banner: no network; a load always succeeds at once and tells the
 * listener. The view shows what its layout gives it.
 */
public class AdView extends TextView {
    private AdListener mListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        mListener = listener;
    }

    public void loadAd(AdRequest request) {
        if (mListener != null)
            mListener.onAdLoaded();
    }
}
