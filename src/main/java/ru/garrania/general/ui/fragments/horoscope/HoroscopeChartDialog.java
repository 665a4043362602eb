/*
 * Shows one Horoscope as a titled, dated pie chart in a dialog without a title bar, and closes on
 * a tap anywhere on its window. The constructor only stores the horoscope and reads its metrics
 * and sign. The views exist only after onCreate inflates the layout and binds them, so the four
 * slices are added there. They go in the order luck, danger, feelings, problems, and each takes
 * its color from its own color resource.
 */
package ru.garrania.general.ui.fragments.horoscope;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.echo.holographlibrary.PieGraph;
import com.echo.holographlibrary.PieSlice;

import org.threeten.bp.format.DateTimeFormatter;

import ru.garrania.general.R;
import ru.garrania.general.domain.Horoscope;
import ru.garrania.general.domain.Metrics;
import ru.garrania.general.domain.Sign;

public class HoroscopeChartDialog extends Dialog implements View.OnClickListener {

  private final Horoscope horoscope;
  private final Metrics metrics;
  private final Sign sign;

  @BindView(R.id.horoscope_chart_dialog_pie)
  PieGraph pieGraph;

  @BindView(R.id.horoscope_chart_dialog_title)
  TextView titleView;

  @BindView(R.id.horoscope_chart_dialog_date)
  TextView dateView;

  /**
   * Formats a date as a two-digit day, the standalone full month name, a four-digit year, then the
   * full weekday name, in the default locale.
   */
  private static DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd LLLL yyyy, EEEE");

  public HoroscopeChartDialog(Context context, Horoscope horoscope) {
    super(context);
    this.horoscope = horoscope;
    metrics = horoscope.getMetrics();
    sign = horoscope.getSign();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Android requires requestWindowFeature before setContentView and throws if it is called after
    // content is added.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.horoscope_chart_dialog);
    ButterKnife.bind(this);
    // The decor view spans the whole dialog window, so any tap that a child view does not consume
    // reaches onClick and dismisses the dialog.
    getWindow().getDecorView().setOnClickListener(this);
    titleView.setText(horoscope.getHumanActualTitle());
    dateView.setText(formatter.format(horoscope.getDate()));
    createSlice(R.color.horoscope_chart_luck, metrics.getLuck());
    createSlice(R.color.horoscope_chart_danger, metrics.getDanger());
    createSlice(R.color.horoscope_chart_feelings, metrics.getFeelings());
    createSlice(R.color.horoscope_chart_problems, metrics.getProblems());
  }

  @Override
  protected void onStart() {
    super.onStart();
  }

  private void createSlice(@ColorRes int colorId, Integer value) {
    PieSlice piece = new PieSlice();
    piece.setColor(ContextCompat.getColor(getContext(), colorId));
    piece.setValue(value);
    pieGraph.addSlice(piece);
  }

  @Override
  public void onClick(View v) {
    dismiss();
  }
}
