/*
 * Stand-in for SwipeRevealLayout (com.chauthai.swipereveallayout), not served by any registry here:
 * a horizontal drag to the left slides the top (last) child aside to show the one below it.
 */
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class SwipeRevealLayout extends FrameLayout {
    private float downX;

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void open(boolean animation) {
        if (getChildCount() > 1) getChildAt(getChildCount() - 1).setTranslationX(-getChildAt(0).getWidth());
    }

    public void close(boolean animation) {
        if (getChildCount() > 1) getChildAt(getChildCount() - 1).setTranslationX(0f);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) downX = event.getX();
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - downX) > 24;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            if (event.getX() < downX) open(true);
            else close(true);
        }
        return true;
    }
}
