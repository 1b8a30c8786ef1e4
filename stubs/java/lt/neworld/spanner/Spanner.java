// Stand-in for the Spanner library (lt.neworld.spanner), which no registry serves: builds styled text by appending
// parts, each with the spans that Spans makes. Own code; only what the app calls.
package lt.neworld.spanner;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

public class Spanner extends SpannableStringBuilder {

    @Override
    public Spanner append(CharSequence text) {
        super.append(text);
        return this;
    }

    /**
     * Appends the text with a new span from each builder over just that text.
     */
    public Spanner append(CharSequence text, SpanBuilder... spans) {
        int start = length();
        super.append(text);
        for (SpanBuilder span : spans) {
            setSpan(span.build(), start, length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }
}
