// Stand-in for ResideMenuItem: one row of the side menu, an icon and a title.
package residemenu;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Clickable menu row showing an icon and a title.
 */
public class ResideMenuItem extends LinearLayout {

    public ResideMenuItem(Context context, int iconRes, String title) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setClickable(true);
        float density = getResources().getDisplayMetrics().density;
        int padding = Math.round(12 * density);
        setPadding(0, padding, 0, padding);

        ImageView icon = new ImageView(context);
        icon.setImageResource(iconRes);
        int iconSize = Math.round(32 * density);
        addView(icon, new LayoutParams(iconSize, iconSize));

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setShadowLayer(2, 1, 1, Color.BLACK);
        titleView.setPadding(padding, 0, 0, 0);
        addView(titleView);
    }
}
