/*
 * Fills the dialog's pie, title and date fields from a view tree, and unbind sets them back to
 * null; a second unbind throws IllegalStateException. The one-argument constructor uses the dialog
 * window's decor view as the root, so the views can be found only after the dialog's content view
 * is set.
 */
package ru.garrania.general.ui.fragments.horoscope;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.echo.holographlibrary.PieGraph;

import ru.garrania.general.R;

public class HoroscopeChartDialog_ViewBinding implements Unbinder {
  private HoroscopeChartDialog target;

  @UiThread
  public HoroscopeChartDialog_ViewBinding(HoroscopeChartDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HoroscopeChartDialog_ViewBinding(HoroscopeChartDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view found has a different type.
    target.pieGraph = Utils.findRequiredViewAsType(source, R.id.horoscope_chart_dialog_pie, "field 'pieGraph'", PieGraph.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.horoscope_chart_dialog_title, "field 'titleView'", TextView.class);
    target.dateView = Utils.findRequiredViewAsType(source, R.id.horoscope_chart_dialog_date, "field 'dateView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HoroscopeChartDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pieGraph = null;
    target.titleView = null;
    target.dateView = null;
  }
}
