/*
 * A RelativeLayout whose background is a GradientDrawable built once, from XML attributes, with a
 * two-color gradient, a stroke and a radius for each corner. The constructor reads every value
 * into fields before init builds the drawable. init is private and only the constructor calls it,
 * so later changes to the fields never rebuild the background.
 */
package com.cy.luohao.ui.widget.roundview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cy.luohao.R;

public class RoundRelativeLayout extends RelativeLayout {

    private int solidColor;
    private int startColor,endColor;
    private int strokeColor;
    private float strokeWidth;
    private float cornerRadius;
    private float cornerTopLeftRadius;
    private float cornerTopRightRadius;
    private float cornerBottomLeftRadius;
    private float cornerBottomRightRadius;
    private boolean orientationLeftRight;

    public RoundRelativeLayout(@NonNull Context context) {
        this(context,null);
    }

    public RoundRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public RoundRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundRelativeLayout);

        solidColor = ta.getColor(7,
                Color.TRANSPARENT);
        // Start and end colors fall back to the solid color, so giving only a solid color makes
        // start equal end and yields a flat fill.
        startColor = ta.getColor(8, solidColor);
        endColor = ta.getColor(5, solidColor);
        strokeColor = ta.getColor(9,
                Color.TRANSPARENT);
        strokeWidth = ta.getDimension(10,0);
        cornerRadius = ta.getDimension(2,0);
        orientationLeftRight = ta.getBoolean(6,true);

        // Each corner falls back to the shared radius: a radius of 8 alone rounds all four corners
        // by 8, unless one corner sets its own value.
        cornerTopLeftRadius = ta.getDimension(
                3, cornerRadius);
        cornerTopRightRadius = ta.getDimension(
                4, cornerRadius);
        cornerBottomRightRadius = ta.getDimension(
                1, cornerRadius);
        cornerBottomLeftRadius = ta.getDimension(
                0,cornerRadius);

        init();

        // init reads only the fields, so the TypedArray can be recycled once it returns.
        ta.recycle();
    }

    private void init() {

        GradientDrawable gd = new GradientDrawable();

        gd.setOrientation(orientationLeftRight?GradientDrawable.Orientation.LEFT_RIGHT: GradientDrawable.Orientation.TOP_BOTTOM);
        gd.setCornerRadius(cornerRadius);
        // The stroke width is cut to whole pixels, so a width of 1.5 becomes 1.
        gd.setStroke((int)strokeWidth,strokeColor);
        gd.setColors(new int[]{startColor,endColor});
        // Radii go in x,y pairs, clockwise from top-left. They replace the single radius set just
        // above.
        gd.setCornerRadii(new float[]{
                cornerTopLeftRadius,cornerTopLeftRadius,//topleft
                cornerTopRightRadius,cornerTopRightRadius,//topright
                cornerBottomRightRadius,cornerBottomRightRadius,
                cornerBottomLeftRadius,cornerBottomLeftRadius
        });
        setBackgroundDrawable(gd);
    }
}
