/*
 * Bottom sheet behavior that takes no part in user touches or nested scrolling: each overridden
 * touch and scroll callback returns false or does nothing, so the sheet does not follow the user's
 * finger or a scrolling child. The two constructors pass through to the base class, allowing
 * creation in code or from a layout's behavior attribute.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.common;

import android.content.Context;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class PopUpBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    public PopUpBottomSheetBehavior() {
        super();
    }

    public PopUpBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onStartNestedScroll(CoordinatorLayout parent, V child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        // Returning false keeps the sheet out of every nested scroll, so a scrolling child never
        // drags it.
        return false;
    }


    @Override
    public final boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        // Touches are neither handled nor intercepted, so drag gestures pass through to the views
        // under them.
        return false;
    }


    @Override
    public final void onNestedPreScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy, int[] consumed, int type) {
        // Do nothing, bottom sheet will not respond to nested scrolling
    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        return false;
    }


    @Override
    public final void onStopNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target, int type) {
        // Do nothing
    }

    @Override
    public final boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, V child, View target, float velocityX, float velocityY) {
        return false;
    }
}
