/*
 * Generic RecyclerView adapter with three kinds of row. Item rows are inflated from one layout and
 * bound by convert. A single footer row holds every added footer view, and a single empty row
 * replaces the whole list while data is empty and an empty view is set. getItemCount and
 * getItemViewType both decide from showsEmptyView and footerCount, so the positions they report
 * agree. Click listeners are set once per created holder and read the adapter position at tap
 * time.
 */
package android.support.v4.clean;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Quick list adapter: one row layout per item, bound by convert(). setNewData(list) shows the list
 * it is given (the adapter keeps that same list, so changes to it show after notifyDataSetChanged),
 * and the view given to setEmptyView fills the list while it is empty. setOnItemClickListener sets
 * the row tap listener, setOnItemChildClickListener the listener of the row children registered
 * with addOnClickListener.
 */
public abstract class QuickAdapter<T> extends RecyclerView.Adapter<QuickAdapter.ViewHolder> {

    /**
     * View type ids for the two special rows; item rows use type 0, so these only need to differ
     * from 0 and from each other.
     */
    private static final int EMPTY_VIEW = 0x00000555;

    private static final int FOOTER_VIEW = 0x00000333;

    private final int layoutResId;

    /**
     * Never null, because setNewData swaps in an empty list for null, so the size checks elsewhere
     * need no null test.
     */
    private List<T> data = new ArrayList<>();

    private FrameLayout emptyLayout;

    private LinearLayout footerLayout;

    private OnItemClickListener itemClickListener;

    private OnItemChildClickListener itemChildClickListener;

    public QuickAdapter(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    /**
     * Binds one item into its row.
     */
    protected abstract void convert(ViewHolder holder, T item);

    /**
     * Shows this list.
     */
    public void setNewData(List<T> list) {
        data = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public void setEmptyView(View emptyView) {
        // Read before emptyLayout is replaced. When an empty row was already shown, the count
        // stays 1 and only position 0 is notified. When none was, the count goes from
        // footerCount() (0 or 1) to 1, so a full refresh is sent.
        boolean wasShown = emptyLayout != null && data.isEmpty();
        emptyLayout = new FrameLayout(emptyView.getContext());
        emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyLayout.addView(emptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // With data present the empty row is not shown, so no notify is needed; the new view waits
        // until the list empties.
        if (data.isEmpty()) {
            if (wasShown) {
                notifyItemChanged(0);
            } else {
                notifyDataSetChanged();
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        itemChildClickListener = listener;
    }

    /**
     * The item at the position, or null outside the list.
     */
    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    /**
     * The footers stack in one row under the list.
     */
    public void addFooterView(View footer) {
        if (footerLayout == null) {
            footerLayout = new LinearLayout(footer.getContext());
            footerLayout.setOrientation(LinearLayout.VERTICAL);
            footerLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        footerLayout.addView(footer);
        notifyDataSetChanged();
    }

    public void removeAllFooterView() {
        if (footerLayout != null) {
            // The wrapper itself is kept; with no children footerCount reports 0, so the footer
            // row drops out of the count.
            footerLayout.removeAllViews();
            notifyDataSetChanged();
        }
    }

    private int footerCount() {
        // A footer row exists only while the wrapper has children, and it counts as one row
        // however many footers it holds; example: 3 footers give 1.
        return footerLayout != null && footerLayout.getChildCount() > 0 ? 1 : 0;
    }

    public List<T> getData() {
        return data;
    }

    private boolean showsEmptyView() {
        // The empty row needs both an empty view and no data; any footer is then hidden, since
        // getItemCount returns 1 rather than data.size() + footerCount().
        return emptyLayout != null && data.isEmpty();
    }

    @Override
    public int getItemCount() {
        // Example: 4 items and one footer give 5; no items with an empty view give 1; no items and
        // no empty view give just the footer count.
        return showsEmptyView() ? 1 : data.size() + footerCount();
    }

    @Override
    public int getItemViewType(int position) {
        return showsEmptyView() ? EMPTY_VIEW : position < data.size() ? 0 : FOOTER_VIEW;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == EMPTY_VIEW) {
            // The same emptyLayout is handed to every holder created for it, so it is first
            // detached from any earlier parent; adding a view that already has a parent throws.
            if (emptyLayout.getParent() != null) {
                ((ViewGroup) emptyLayout.getParent()).removeView(emptyLayout);
            }
            return new ViewHolder(emptyLayout, this);
        }
        if (viewType == FOOTER_VIEW) {
            if (footerLayout.getParent() != null) {
                ((ViewGroup) footerLayout.getParent()).removeView(footerLayout);
            }
            return new ViewHolder(footerLayout, this);
        }
        View row = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        ViewHolder holder = new ViewHolder(row, this);
        // The position is read at tap time; NO_POSITION, as during a removal, is ignored.
        row.setOnClickListener(view -> {
            int position = holder.getAdapterPosition();
            if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(this, view, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only item rows are bound; the empty and footer rows already carry their views, so there
        // is nothing to convert.
        if (getItemViewType(position) == 0) {
            convert(holder, data.get(position));
        }
    }

    public interface OnItemClickListener {
        void onItemClick(QuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(QuickAdapter adapter, View view, int position);
    }

    /**
     * A row: finds its views once and sets them by id.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Caches findViewById results per id; an id that is not found caches null and is searched
         * again on the next call.
         */
        private final SparseArray<View> views = new SparseArray<>();

        private final QuickAdapter<?> adapter;

        public ViewHolder(View itemView, QuickAdapter<?> adapter) {
            super(itemView);
            this.adapter = adapter;
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int id) {
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return (V) view;
        }

        public ViewHolder setText(int id, CharSequence text) {
            TextView view = getView(id);
            view.setText(text);
            return this;
        }

        public ViewHolder setImageDrawable(int id, Drawable drawable) {
            ImageView view = getView(id);
            view.setImageDrawable(drawable);
            return this;
        }

        /**
         * Taps on that child go to the adapter's child click listener.
         */
        public ViewHolder addOnClickListener(int id) {
            // Each call sets a fresh listener, so calling this in every convert replaces the
            // previous one; as with item clicks, the position is read on tap.
            getView(id).setOnClickListener(view -> {
                int position = getAdapterPosition();
                if (adapter.itemChildClickListener != null && position != RecyclerView.NO_POSITION) {
                    adapter.itemChildClickListener.onItemChildClick(adapter, view, position);
                }
            });
            return this;
        }
    }
}
