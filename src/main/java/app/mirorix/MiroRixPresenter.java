/*
 * Empty interface with no members.
 */
package app.mirorix;

public interface MiroRixPresenter{
}
