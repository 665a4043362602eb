/*
 * Feeds a list or grid with one row per Sign constant, showing each constant's Russian name as a
 * link next to its icon. The App table is built once, when the class loads, from Sign.values().
 * Row order therefore follows the enum's declaration order, and every adapter instance shares the
 * same table. getView reads each row's data from that table by position.
 */
package ru.garrania.general.ui.fragments.otherapps;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import components.LinkTextView;

import ru.garrania.general.R;
import ru.garrania.general.domain.Sign;

public class MoreAppsListAdapter extends BaseAdapter {

    /**
     * Shared by all instances and only written in the static block below.
     */
    private static final App[] apps;

    private LayoutInflater layoutInflater;

    static {

        // Sized to the enum so that getCount and each position line up exactly with Sign ordinals.
        apps = new App[Sign.values().length];
        for (int i = 0; i < apps.length; i++) {
            apps[i] = new App(Sign.values()[i]);
        }
    }

    public MoreAppsListAdapter(Context context) {

        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return apps.length;
    }

    @Override
    public Object getItem(int position) {
        return apps[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // Reuses a recycled row when the list supplies one; inflating against parent without
        // attaching lets the row pick up the parent's layout params.
        if (view == null) {
            view = layoutInflater.inflate(R.layout.other_app_item, parent, false);
        }

        App app = apps[position];

        LinkTextView title = view.findViewById(R.id.title);
        Sign sign = app.getSign();
        title.setText(sign.getRussian());
        // Opens the Play Store details page for the package "ru.garrania." followed by
        // sign.toLower().
        title.setLink("market://details?id=ru.garrania." + sign.toLower());

        ImageView imageView = view.findViewById(R.id.image);
        imageView.setImageResource(sign.getIcon());

        return view;
    }


    private static class App {

        private Sign sign;

        private App(Sign sign) {
            this.sign = sign;
        }

        public Sign getSign() {
            return sign;
        }
    }

}
