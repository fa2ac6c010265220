/*
 * Empty class with no members.
 */
package app.mirorix;

public class MiroRixModel {
}
