// Stand-in for the Spanner library (lt.neworld.spanner): the span kinds the app uses. Own code; only what the app
// calls.
package lt.neworld.spanner;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

public final class Spans {

    private Spans() {
    }

    /**
     * A clickable part that calls the listener with the tapped view.
     */
    public static SpanBuilder click(final View.OnClickListener listener) {
        return () -> new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                listener.onClick(widget);
            }
        };
    }
}
