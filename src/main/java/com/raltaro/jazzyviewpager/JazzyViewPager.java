package com.raltaro.jazzyviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;

/**
 * A ViewPager that keeps each page's object under its position, so that a page can be looked up
 * by position.
 */
public class JazzyViewPager extends ViewPager {
    public enum TransitionEffect {
        Standard
    }

    /**
     * Keyed by page position; a second put for the same position replaces the earlier object.
     */
    private final HashMap<Integer, Object> mObjs = new HashMap<Integer, Object>();

    public JazzyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Standard, the only effect, is ViewPager's own slide: nothing to transform. */
    public void setTransitionEffect(TransitionEffect effect) {
    }

    public void setObjectForPosition(Object obj, int position) {
        mObjs.put(position, obj);
    }

    /** The child view that shows the page registered under this position, or null. */
    public View findViewFromObject(int position) {
        // A position never registered gives a null object, which is handed to the adapter as is.
        Object obj = mObjs.get(position);
        // Only attached children are searched, so a page ViewPager has not kept around the current
        // one gives null.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Needs an adapter to be set before this is called.
            if (getAdapter().isViewFromObject(child, obj))
                return child;
        }
        return null;
    }
}
