/*
 * Lets a presenter hand itself to its view once it is created.
 */
package com.prinorix.bitcoin.ui.base;

public interface BaseView<T> {
    void deliver(T presenter);
}
