/*
 * Links the fragment's grid field to the view with the matching id on construction and clears it
 * on unbind; the stored target also guards unbind so it runs only once.
 */
package ru.garrania.general.ui.fragments.otherapps;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.garrania.general.R;

public class OtherFragment_ViewBinding implements Unbinder {
  private OtherFragment target;

  @UiThread
  public OtherFragment_ViewBinding(OtherFragment target, View source) {
    this.target = target;

    target.otherAppsGridView = Utils.findRequiredViewAsType(source, R.id.others_app_grid_view, "field 'otherAppsGridView'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherFragment target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.otherAppsGridView = null;
  }
}
