// Stand-in for AndroidSpan (me.jamesxu.androidspan), which no registry here serves.
package me.jamesxu.androidspan;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

/**
 * Builds styled text piece by piece; getSpanText is the result. Clickable spans need a TextView with
 * LinkMovementMethod to react to taps.
 */
public class AndroidSpan {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();

    /** Appends text in a Typeface style (Typeface.NORMAL, BOLD, ...). */
    public AndroidSpan drawStyleSpan(String text, int style) {
        return append(text, new StyleSpan(style));
    }

    public AndroidSpan drawForegroundColor(String text, int color) {
        return append(text, new ForegroundColorSpan(color));
    }

    public AndroidSpan drawWithOptions(String text, SpanOptions options) {
        return append(text, options.spans.toArray());
    }

    private AndroidSpan append(String text, Object... spans) {
        int start = builder.length();
        builder.append(text);
        for (Object span : spans) {
            builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public SpannableStringBuilder getSpanText() {
        return builder;
    }
}
