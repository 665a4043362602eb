// Stand-in for PullToZoomRecyclerViewEx: a header above a RecyclerView.
package pulltozoom;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;

/**
 * Vertical layout: the header inflated from app:headerView, then the list filling the rest.
 */
public class PullToZoomRecyclerViewEx extends LinearLayout {

    private final RecyclerView recyclerView;
    private View headerView;
    private boolean parallax;
    private boolean zoomEnabled;

    public PullToZoomRecyclerViewEx(Context context) {
        this(context, null);
    }

    public PullToZoomRecyclerViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PullToZoomView);
        int headerRes = a.getResourceId(R.styleable.PullToZoomView_headerView, 0);
        a.recycle();
        if (headerRes != 0) {
            headerView = LayoutInflater.from(context).inflate(headerRes, this, false);
            addView(headerView);
        }
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    public View getHeaderView() {
        return headerView;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setAdapterAndLayoutManager(RecyclerView.Adapter<?> adapter,
                                           RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Sizes the header with the given width and height.
     */
    public void setHeaderLayoutParams(AbsListView.LayoutParams layoutParams) {
        if (headerView != null)
            headerView.setLayoutParams(new LayoutParams(layoutParams.width, layoutParams.height));
    }

    public void setParallax(boolean parallax) {
        this.parallax = parallax;
    }

    /**
     * This stub only stores the flag and nothing reads it, so the header never zooms when the list
     * is pulled, unlike the library, which stretches it.
     */
    public void setZoomEnabled(boolean zoomEnabled) {
        this.zoomEnabled = zoomEnabled;
    }
}
