/*
 * Stand-in for rotate-layout's RotateLayout (com.github.rongi), not the real library (which is not
 * served here). A small working ViewGroup that draws its one child turned counter-clockwise by
 * app:angle degrees (declared in src/main/res/values/attrs_rotate_layout.xml). It takes the size
 * of the box around the turned child, centres the child in it, and turns the canvas around its
 * centre when drawing. Touches are not turned.
 */
package com.github.rongi.rotate_layout.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.oblator.gymmate.R;

public class RotateLayout extends ViewGroup {

    private final int angle;

    public RotateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RotateLayout);
        angle = a.getInt(R.styleable.RotateLayout_angle, 0);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // The child takes its own size and this layout the box around it turned.
        View child = getChildAt(0);
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measureChild(child, unspecified, unspecified);
        double radians = Math.toRadians(angle);
        double sin = Math.abs(Math.sin(radians));
        double cos = Math.abs(Math.cos(radians));
        int w = child.getMeasuredWidth();
        int h = child.getMeasuredHeight();
        setMeasuredDimension(resolveSize((int) Math.ceil(w * cos + h * sin), widthMeasureSpec),
                resolveSize((int) Math.ceil(w * sin + h * cos), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() == 0) {
            return;
        }
        View child = getChildAt(0);
        int left = (r - l - child.getMeasuredWidth()) / 2;
        int top = (b - t - child.getMeasuredHeight()) / 2;
        child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.save();
        canvas.rotate(-angle, getWidth() / 2f, getHeight() / 2f);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
