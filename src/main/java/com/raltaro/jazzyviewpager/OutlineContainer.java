package com.raltaro.jazzyviewpager;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A frame that wraps one page of a JazzyViewPager; the page is its first child.
 */
public class OutlineContainer extends FrameLayout {
    /**
     * Only a code constructor exists, so this frame can't be inflated from XML.
     */
    public OutlineContainer(Context context) {
        super(context);
    }
}
