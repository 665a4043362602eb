/*
 * Row view for one Horoscope in the list. The constructor binds the row's views once, and bind,
 * called for each position, fills the title, text, luck percentage and formatted date and
 * remembers the horoscope. A tap on the chart label frame opens the chart dialog for the
 * remembered horoscope, or only logs a warning if bind has not run yet.
 */
package ru.garrania.general.ui.fragments.horoscope;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.threeten.bp.format.DateTimeFormatter;

import ru.garrania.general.R;
import ru.garrania.general.domain.Horoscope;

public class HoroscopeViewHolder extends RecyclerView.ViewHolder {

  private static final Logger log = LoggerFactory.getLogger(HoroscopeViewHolder.class);

  private View itemView;

  private Horoscope horoscope;

  private static DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd LLLL yyyy, EEEE");

  public HoroscopeViewHolder(final View itemView) {
    super(itemView);
    this.itemView = itemView;
    ButterKnife.bind(this, itemView);
  }

  @BindView(R.id.horoscope_item_text)
  TextView text;

  @BindView(R.id.horoscope_item_title)
  TextView title;

  @BindView(R.id.horoscope_item_date)
  TextView date;

  @BindView(R.id.horoscope_item_luck_value)
  TextView luckValue;

  @BindViews(R.id.horoscope_chart_label)
  List<View> chartHoroscope;

  @OnClick(R.id.horoscope_chart_label_frame)
  public void chartHoroscopeClick() {
    if (horoscope != null) {
      new HoroscopeChartDialog(itemView.getContext(), horoscope).show();
    } else {
      log.warn("Нет графического гороскопа");
    }
  }

  public void bind(Horoscope horoscope) {
    // Stored before the views are filled, so a chart tap on a recycled row uses the horoscope most
    // recently bound to it.
    this.horoscope = horoscope;
    title.setText(horoscope.getHumanActualTitle());
    text.setText(horoscope.getText());
    // Adds a percent sign, e.g. a luck of 75 shows as "75%".
    luckValue.setText(horoscope.getMetrics().getLuck() + "%");
    String dateHoroscopeDaily = formatter.format(horoscope.getDate());
    date.setText(dateHoroscopeDaily);
  }

}
