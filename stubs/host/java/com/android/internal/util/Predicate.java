// Host stand-in for the framework's com.android.internal.util.Predicate, missing from the test runtime.
package com.android.internal.util;

public interface Predicate<T> {
    boolean apply(T t);
}
