package com.obbedor.onlineshop.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/*
 * Nama : ExpandableHeightGridView.java
 * Tipe : Java Class
 * Fungsi : GridView di dalam halaman yang di-scroll, setinggi semua barisnya jika expanded
 */
public class ExpandableHeightGridView extends GridView {

    boolean expanded = false;

    public ExpandableHeightGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (expanded) {
            // Ukur setinggi mungkin agar semua baris tampil
            int expandSpec = MeasureSpec.makeMeasureSpec(MEASURED_SIZE_MASK, MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, expandSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
