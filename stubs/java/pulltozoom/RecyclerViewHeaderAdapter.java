// Stand-in for the pull-to-zoom list's RecyclerViewHeaderAdapter: a RecyclerView.Adapter whose
// work is delegated to getCount, onCreateContentView and onBindView.
package pulltozoom;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * Adapter for the list under the zooming header.
 */
public abstract class RecyclerViewHeaderAdapter<VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {

    public RecyclerViewHeaderAdapter(Context context) {
    }

    public abstract int getCount();

    public abstract VH onCreateContentView(ViewGroup parent, int viewType);

    public abstract void onBindView(VH holder, int position);

    @Override
    public int getItemCount() {
        return getCount();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateContentView(parent, viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindView(holder, position);
    }
}
