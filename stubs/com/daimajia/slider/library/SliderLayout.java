/*
 * Stand-in for the image-slider library's SliderLayout, which no registry here serves.
 * It holds the slides, shows one at a time, cycles through them while auto-cycling and keeps
 * its PagerIndicator showing which slide is up.
 */
package com.daimajia.slider.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ViewFlipper;

import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;

public class SliderLayout extends ViewFlipper {

    private PagerIndicator indicator;

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCustomIndicator(PagerIndicator indicator) {
        this.indicator = indicator;
        showIndicator();
    }

    public void addSlider(BaseSliderView slider) {
        addView(slider.getView());
        showIndicator();
    }

    public void startAutoCycle() {
        startFlipping();
    }

    public void stopAutoCycle() {
        stopFlipping();
    }

    /** How long the change from one slide to the next takes. */
    public void setDuration(long duration) {
        Animation fade = new AlphaAnimation(0f, 1f);
        fade.setDuration(duration);
        setInAnimation(fade);
    }

    public void setCurrentPosition(int position) {
        setDisplayedChild(position);
    }

    @Override
    public void setDisplayedChild(int whichChild) {
        super.setDisplayedChild(whichChild);
        showIndicator();
    }

    // One dot a slide, the one on show filled
    private void showIndicator() {
        if (indicator == null) {
            return;
        }
        StringBuilder dots = new StringBuilder();
        for (int i = 0; i < getChildCount(); i++) {
            dots.append(i == getDisplayedChild() ? "\u25CF" : "\u25CB");
        }
        indicator.setText(dots);
    }
}
