// Stand-in for the Spanner library (lt.neworld.spanner): makes a new span object for each part it is applied to.
// Own code.
package lt.neworld.spanner;

public interface SpanBuilder {

    Object build();
}
