/*
 * A single-method callback that takes one value and returns nothing.
 */
package ru.garrania.general.utils;

public interface Consumer<T> {
    void accept(T t);
}
