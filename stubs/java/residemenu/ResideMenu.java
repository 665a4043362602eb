// Stand-in for the ResideMenu side menu: a full-screen overlay with a vertical list of items.
package residemenu;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Side menu laid over the activity's content. It is hidden until openMenu.
 */
public class ResideMenu extends FrameLayout {

    public static final int DIRECTION_LEFT = 0;
    public static final int DIRECTION_RIGHT = 1;

    private final LinearLayout itemList;
    private final List<View> ignoredViews = new ArrayList<>();

    public ResideMenu(Activity activity) {
        super(activity);
        itemList = new LinearLayout(activity);
        itemList.setOrientation(LinearLayout.VERTICAL);
        int padding = Math.round(24 * getResources().getDisplayMetrics().density);
        itemList.setPadding(padding, padding, padding, padding);
        addView(itemList, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.START | Gravity.CENTER_VERTICAL));
        // Keeps taps on the free area from reaching the content below.
        setClickable(true);
    }

    /**
     * Sets the menu's background picture.
     */
    public void setBackground(int drawableRes) {
        setBackgroundResource(drawableRes);
    }

    /**
     * Adds the menu on top of the activity's content, hidden.
     */
    public void attachToActivity(Activity activity) {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        setVisibility(GONE);
        decorView.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));
    }

    /**
     * Appends an item to the list. Both directions share the one list.
     */
    public void addMenuItem(ResideMenuItem menuItem, int direction) {
        itemList.addView(menuItem);
    }

    public void openMenu(int direction) {
        setVisibility(VISIBLE);
        bringToFront();
    }

    public void closeMenu() {
        setVisibility(GONE);
    }

    public boolean isOpened() {
        return getVisibility() == VISIBLE;
    }

    /**
     * Forgets the views excluded from swipe handling.
     */
    public void clearIgnoredViewList() {
        ignoredViews.clear();
    }
}
