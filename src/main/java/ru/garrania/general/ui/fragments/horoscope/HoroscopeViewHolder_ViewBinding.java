/*
 * Binds a row holder's four TextViews and the chartHoroscope list, and makes a click on the chart
 * label frame call chartHoroscopeClick; unbind clears them all and detaches that click listener.
 * The frame view is kept in a field only for that detach. Every lookup throws if its id is missing
 * from the row layout, and a second unbind throws IllegalStateException.
 */
package ru.garrania.general.ui.fragments.horoscope;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.garrania.general.R;

public class HoroscopeViewHolder_ViewBinding implements Unbinder {
  private HoroscopeViewHolder target;

  private View chartLabelFrameView;

  @UiThread
  public HoroscopeViewHolder_ViewBinding(final HoroscopeViewHolder target, View source) {
    this.target = target;

    View view;
    target.text = Utils.findRequiredViewAsType(source, R.id.horoscope_item_text, "field 'text'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.horoscope_item_title, "field 'title'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.horoscope_item_date, "field 'date'", TextView.class);
    target.luckValue = Utils.findRequiredViewAsType(source, R.id.horoscope_item_luck_value, "field 'luckValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.horoscope_chart_label_frame, "method 'chartHoroscopeClick'");
    chartLabelFrameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chartHoroscopeClick();
      }
    });
    // listOf wraps the single required label view in a list, so chartHoroscope holds that one view
    // once bound.
    target.chartHoroscope = Utils.listOf(
        Utils.findRequiredView(source, R.id.horoscope_chart_label, "field 'chartHoroscope'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    HoroscopeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.title = null;
    target.date = null;
    target.luckValue = null;
    target.chartHoroscope = null;

    chartLabelFrameView.setOnClickListener(null);
    chartLabelFrameView = null;
  }
}
