/*
 * Stand-in for the image-slider library's DefaultSliderView, which no registry here serves:
 * a slide that is just its image.
 */
package com.daimajia.slider.library.SliderTypes;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public class DefaultSliderView extends BaseSliderView {

    public DefaultSliderView(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        ImageView imageView = new ImageView(context);
        bindImage(imageView);
        return imageView;
    }
}
