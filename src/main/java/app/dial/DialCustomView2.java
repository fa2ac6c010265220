/*
 * Marker contract for the custom-dial view; it declares no methods.
 */
package app.dial;

public interface DialCustomView2 {
}
