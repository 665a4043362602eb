/*
 * Holds one title and value pair and writes them into an inflated info row, with the title's first
 * character in the icon text view.
 */
package ru.garrania.general.ui.fragments.dailycard;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.garrania.general.R;

public class CardInfo {

    @BindView(R.id.dailycard_info_item_title)
    TextView titleTextView;
    @BindView(R.id.dailycard_info_item_value)
    TextView valueTextView;
    @BindView(R.id.dailycard_info_item_icon_text)
    TextView textView;

    private String title;
    private String text;

    public CardInfo(String title, String text) {
        this.title = title;
        this.text = text;
    }


    public void bind(View view){
        // Binding must run before the setText calls, since it fills the three view fields.
        ButterKnife.bind(this, view);
        titleTextView.setText(title);
        valueTextView.setText(text);
        // A title "Task" gives "T"; an empty title would throw StringIndexOutOfBoundsException.
        textView.setText(title.substring(0, 1));
    }
}
