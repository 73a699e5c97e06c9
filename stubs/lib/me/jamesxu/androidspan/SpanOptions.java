// Stand-in for AndroidSpan (me.jamesxu.androidspan), which no registry here serves.
package me.jamesxu.androidspan;

import java.util.ArrayList;
import java.util.List;

/**
 * Spans (e.g. a ClickableSpan) that AndroidSpan.drawWithOptions puts on one piece of text.
 */
public class SpanOptions {

    final List<Object> spans = new ArrayList<>();

    public SpanOptions addSpan(Object span) {
        spans.add(span);
        return this;
    }
}
