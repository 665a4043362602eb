/*
 * Looks up the eight views of the daily card layout by ID and stores them in DayCardFragment's
 * package-private fields; unbind later nulls them. Each lookup throws an exception naming the
 * field when its ID is absent or, for the typed lookups, when the view is of another class.
 */
package ru.garrania.general.ui.fragments.dailycard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.victor.loading.book.BookLoading;

import ru.garrania.general.R;

public class DayCardFragment_ViewBinding implements Unbinder {
  private DayCardFragment target;

  @UiThread
  public DayCardFragment_ViewBinding(DayCardFragment target, View source) {
    this.target = target;

    target.bookLoading = Utils.findRequiredViewAsType(source, R.id.bookloading, "field 'bookLoading'", BookLoading.class);
    // contentFrame and failConnectMessageView are declared as plain View, so the untyped lookup is
    // used and any view class at those IDs is accepted.
    target.contentFrame = Utils.findRequiredView(source, R.id.day_card_content_frame, "field 'contentFrame'");
    target.cardImage = Utils.findRequiredViewAsType(source, R.id.day_card_image, "field 'cardImage'", SimpleDraweeView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.dailycard_title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.dailycard_subtitle, "field 'subTitle'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.dailycard_text, "field 'text'", TextView.class);
    target.infoList = Utils.findRequiredViewAsType(source, R.id.dailycard_info_list, "field 'infoList'", LinearLayout.class);
    target.failConnectMessageView = Utils.findRequiredView(source, R.id.fail_connect_message, "field 'failConnectMessageView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DayCardFragment target = this.target;
    // The target reference is cleared before the fields, so a repeated unbind throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bookLoading = null;
    target.contentFrame = null;
    target.cardImage = null;
    target.title = null;
    target.subTitle = null;
    target.text = null;
    target.infoList = null;
    target.failConnectMessageView = null;
  }
}
