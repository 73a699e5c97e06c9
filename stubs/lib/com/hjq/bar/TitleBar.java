// Stand-in for TitleBar (com.hjq.bar, 6.x API), which no registry here serves.
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cy.luohao.R;

/**
 * A bar with a left view (a back arrow unless app:leftTitle / app:leftIcon say otherwise), a centred
 * title and a right view (app:rightTitle / app:rightIcon). Taps go to the OnTitleBarListener; the bar
 * itself does nothing on a tap.
 */
public class TitleBar extends FrameLayout implements View.OnClickListener {

    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private OnTitleBarListener listener;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight(dp(48));
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        Drawable leftIcon = a.getDrawable(R.styleable.TitleBar_leftIcon);
        CharSequence leftTitle = a.getText(R.styleable.TitleBar_leftTitle);
        if (leftIcon == null && leftTitle == null) {
            leftIcon = ContextCompat.getDrawable(context, androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        }
        leftView = addPart(R.id.bar_left, leftTitle, leftIcon, Gravity.START | Gravity.CENTER_VERTICAL, 15);
        titleView = addPart(R.id.bar_title, a.getText(R.styleable.TitleBar_title), null, Gravity.CENTER, 18);
        // a long title ends in "..." between the left and right views
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        ((LayoutParams) titleView.getLayoutParams()).setMargins(dp(64), 0, dp(64), 0);
        rightView = addPart(R.id.bar_right, a.getText(R.styleable.TitleBar_rightTitle),
                a.getDrawable(R.styleable.TitleBar_rightIcon), Gravity.END | Gravity.CENTER_VERTICAL, 15);
        a.recycle();
    }

    private TextView addPart(int id, CharSequence text, Drawable icon, int gravity, int sp) {
        TextView view = new TextView(getContext());
        view.setId(id);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        // Every part gets this fixed dark grey. The library's TitleBar reads colours such as
        // app:titleColor from the layout, but this stub ignores them.
        view.setTextColor(0xFF333333);
        view.setGravity(Gravity.CENTER);
        view.setSingleLine(true);
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
        view.setPadding(dp(12), 0, dp(12), 0);
        view.setOnClickListener(this);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    private int dp(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    public TitleBar setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        }
        if (v == leftView) {
            listener.onLeftClick(v);
        } else if (v == rightView) {
            listener.onRightClick(v);
        } else {
            listener.onTitleClick(v);
        }
    }
}
