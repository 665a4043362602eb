/*
 * Abstract support Fragment that leaves getFragmentTitle to each subclass.
 */
package ru.garrania.general.ui.fragments;

import android.support.v4.app.Fragment;

public abstract class SuperFragment extends Fragment implements TitledFragment{

}
