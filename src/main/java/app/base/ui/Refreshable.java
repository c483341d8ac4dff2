/*
 * One-method callback, refresh, with no arguments and no result.
 */
package app.base.ui;

public interface Refreshable {
    void refresh();
}
