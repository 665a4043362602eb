/*
 * Contract for fragments that supply a string resource ID for their title.
 */
package ru.garrania.general.ui.fragments;

import android.support.annotation.StringRes;

public interface TitledFragment {
    @StringRes int getFragmentTitle();
}
