/*
 * Connects a Header to a view tree. The constructor looks up the two value TextViews and the two
 * frame views under source, and makes a tap on either frame call onMetricsClick; unbind reverses
 * all of this. The frames are kept in fields so unbind can detach their listeners. unbind works
 * once, and a second call throws IllegalStateException.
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

public class Header_ViewBinding implements Unbinder {
  private Header target;

  private View dangerFrameView;

  private View luckyFrameView;

  @UiThread
  public Header_ViewBinding(final Header target, View source) {
    this.target = target;

    View view;
    target.lucky = Utils.findRequiredViewAsType(source, R.id.horoscope_header_lucky_value, "field 'lucky'", TextView.class);
    target.danger = Utils.findRequiredViewAsType(source, R.id.horoscope_danger_value, "field 'danger'", TextView.class);
    // findRequiredView throws if the id is missing, so the header layout must contain both frames;
    // the debouncing listener drops taps that arrive in quick succession.
    view = Utils.findRequiredView(source, R.id.horoscope_danger_frame, "method 'onMetricsClick'");
    dangerFrameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMetricsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.horoscope_header_lucky_frame, "method 'onMetricsClick'");
    luckyFrameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMetricsClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Header target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used, so the null check above rejects any later
    // unbind.
    this.target = null;

    target.lucky = null;
    target.danger = null;

    dangerFrameView.setOnClickListener(null);
    dangerFrameView = null;
    luckyFrameView.setOnClickListener(null);
    luckyFrameView = null;
  }
}
