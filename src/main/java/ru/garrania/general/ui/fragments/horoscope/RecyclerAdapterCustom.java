/*
 * Adapts a HoroscopePackage to the pull-to-zoom list. The constructor reads the package's
 * horoscopes once through asList, and getCount reports how many there are. Each content row is
 * inflated from the item layout, then bound to the horoscope at its position, and the positions
 * passed to onBindView index that list directly.
 */
package ru.garrania.general.ui.fragments.horoscope;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import pulltozoom.RecyclerViewHeaderAdapter;

import ru.garrania.general.R;
import ru.garrania.general.domain.Horoscope;
import ru.garrania.general.domain.HoroscopePackage;
import ru.garrania.general.domain.Sign;

public class RecyclerAdapterCustom extends RecyclerViewHeaderAdapter<HoroscopeViewHolder> {

    private final Sign sign;

    private final List<Horoscope> horoscopes;

    private HoroscopePackage horoscopePackage;

    private LayoutInflater inflater;

    public RecyclerAdapterCustom(HoroscopePackage horoscopePackage, LayoutInflater inflater) {
        super(inflater.getContext());
        this.horoscopePackage = horoscopePackage;
        this.inflater = inflater;
        this.sign = horoscopePackage.getSign();
        horoscopes = horoscopePackage.asList();
    }

    @Override
    public int getCount() {
        return horoscopes.size();
    }

    @Override
    public HoroscopeViewHolder onCreateContentView(ViewGroup parent, int viewType) {
        // With attachToRoot false the RecyclerView adds the row itself; parent is passed only so
        // the row gets fitting layout params.
        View convertView = inflater.inflate(R.layout.fragment_horoscope_item, parent, false);
        return new HoroscopeViewHolder(convertView);
    }

    @Override
    public void onBindView(HoroscopeViewHolder holder, int position) {
        holder.bind(horoscopes.get(position));
    }
}
