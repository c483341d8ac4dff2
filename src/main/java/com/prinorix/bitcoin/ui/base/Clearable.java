/*
 * Something whose running subscriptions or held work can be released with clear().
 */
package com.prinorix.bitcoin.ui.base;

public interface Clearable {
    void clear();
}
