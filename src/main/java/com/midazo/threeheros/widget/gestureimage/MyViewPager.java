package com.midazo.threeheros.widget.gestureimage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

/**
 * 看大图的 ViewPager：当前页图片放大时先拖动图片，拖到边再翻页
 */
public class MyViewPager extends ViewPager {
    private ImageView[] gestureImages;

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGestureImages(ImageView[] gestureImages) {
        this.gestureImages = gestureImages;
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        int current = getCurrentItem();
        if (gestureImages != null && current < gestureImages.length && gestureImages[current] instanceof GestureImageView) {
            GestureImageView image = (GestureImageView) gestureImages[current];
            if (image.getScale() > 1f) {
                return image.canScrollHorizontally(-dx);
            }
        }
        return super.canScroll(v, checkV, dx, x, y);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // 双指缩放时 ViewPager 可能拿不到手指序号
            return false;
        }
    }
}
