/*
 * Binds HoroscopeFragment's content frame, zoom recycler, loader and failure message from the
 * inflated root, and makes a tap on the failure message call onRefreshClick. The failure message
 * view is stored twice: in the fragment for its animations, and here so unbind can still remove
 * the click listener after the fragment field is cleared. unbind works once, and a second call
 * throws IllegalStateException.
 */
package ru.garrania.general.ui.fragments.horoscope;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.victor.loading.book.BookLoading;

import pulltozoom.PullToZoomRecyclerViewEx;

import ru.garrania.general.R;

public class HoroscopeFragment_ViewBinding implements Unbinder {
  private HoroscopeFragment target;

  private View failConnectMessageView;

  @UiThread
  public HoroscopeFragment_ViewBinding(final HoroscopeFragment target, View source) {
    this.target = target;

    View view;
    target.horoscopeContent = Utils.findRequiredView(source, R.id.horoscopes_list_frame, "field 'horoscopeContent'");
    target.horoscopeRecyclerView = Utils.findRequiredViewAsType(source, R.id.horoscopes_list, "field 'horoscopeRecyclerView'", PullToZoomRecyclerViewEx.class);
    target.bookLoading = Utils.findRequiredViewAsType(source, R.id.bookloading, "field 'bookLoading'", BookLoading.class);
    // One lookup serves both the field and the click handler, so the description names both in the
    // error thrown for a missing view.
    view = Utils.findRequiredView(source, R.id.fail_connect_message, "field 'failConnectMessageView' and method 'onRefreshClick'");
    target.failConnectMessageView = view;
    failConnectMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefreshClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HoroscopeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.horoscopeContent = null;
    target.horoscopeRecyclerView = null;
    target.bookLoading = null;
    target.failConnectMessageView = null;

    failConnectMessageView.setOnClickListener(null);
    failConnectMessageView = null;
  }
}
