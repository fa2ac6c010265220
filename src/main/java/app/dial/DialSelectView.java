/*
 * Marker contract for the dial picker view, with no methods of its own.
 */
package app.dial;

public interface DialSelectView {
}
