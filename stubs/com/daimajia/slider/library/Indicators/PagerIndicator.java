/*
 * Stand-in for the image-slider library's PagerIndicator, which no registry here serves:
 * a line of dots that the SliderLayout keeps up to date, one a slide.
 */
package com.daimajia.slider.library.Indicators;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class PagerIndicator extends TextView {

    public PagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
