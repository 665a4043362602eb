/*
 * Shows the other apps as a grid inside a fragment whose title comes from getFragmentTitle.
 * onCreateView first inflates the layout, then binds the grid field through ButterKnife, then
 * injects dependencies through the application component. Only after that does it fill the grid,
 * because initData reads the bound field.
 */
package ru.garrania.general.ui.fragments.otherapps;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import ru.garrania.general.PgApplication;
import ru.garrania.general.R;
import ru.garrania.general.service.ads.AdsService;
import ru.garrania.general.ui.fragments.SuperFragment;

/**
 * Фрагмент для отображения других приложений
 */
public class OtherFragment extends SuperFragment {

    @BindView(R.id.others_app_grid_view)
    GridView otherAppsGridView;

    @Inject
    AdsService adsService;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.others_fragment, container, false);
        ButterKnife.bind(this, view);

        PgApplication.getAppComponent().inject(this);

        initData();

        return view;
   }

   private void initData() {

       // Each new view gets a fresh adapter, though all adapters share the same static app table.
       otherAppsGridView.setAdapter(new MoreAppsListAdapter(getContext()));
   }

    @Override
    public int getFragmentTitle() {
        return R.string.other_fragment_title;
    }

}
