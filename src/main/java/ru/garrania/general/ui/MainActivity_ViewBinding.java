/*
 * Links MainActivity's view fields and its showMenu handler to views found by id under a root
 * view, and undoes that in unbind. Each lookup throws if the id is missing or the view has the
 * wrong type, and the text names the field or method it was for. The menu button's view is kept
 * here only so unbind can detach its listener.
 */
package ru.garrania.general.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

import ru.garrania.general.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View titleBarLeftMenuView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as root, so the activity's content view must already be set, as
    // MainActivity's onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'titleTextView'", TextView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    target.bottomAdsFrame = Utils.findRequiredView(source, R.id.bottom_ads, "field 'bottomAdsFrame'");
    View view;
    view = Utils.findRequiredView(source, R.id.title_bar_left_menu, "method 'showMenu'");
    titleBarLeftMenuView = view;
    // The debouncing listener drops rapid repeat clicks, so the menu is not asked to open twice by
    // one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMenu();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.adView = null;
    target.bottomAdsFrame = null;

    // Removing the listener drops the view's reference to the activity through the click handler.
    titleBarLeftMenuView.setOnClickListener(null);
    titleBarLeftMenuView = null;
  }
}
