/*
 * Connects a CardInfo's three TextView fields to views found by ID in a given root view, and
 * clears them again on unbind. The constructor fails at once if any ID is missing or has the wrong
 * type.
 */
package ru.garrania.general.ui.fragments.dailycard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.garrania.general.R;

public class CardInfo_ViewBinding implements Unbinder {
  private CardInfo target;

  @UiThread
  public CardInfo_ViewBinding(CardInfo target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.dailycard_info_item_title, "field 'titleTextView'", TextView.class);
    target.valueTextView = Utils.findRequiredViewAsType(source, R.id.dailycard_info_item_value, "field 'valueTextView'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.dailycard_info_item_icon_text, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardInfo target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.valueTextView = null;
    target.textView = null;
  }
}
