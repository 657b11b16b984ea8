package android.support.v4.clean;

import android.view.View;
import android.widget.Checkable;

/**
 * The list rows' holder: BRVAH's, plus setChecked for the rows' check boxes.
 */
public class BaseViewHolder extends com.chad.library.adapter.base.viewholder.BaseViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }

    public BaseViewHolder setChecked(int viewId, boolean checked) {
        View view = getView(viewId);
        if (view instanceof Checkable) {
            ((Checkable) view).setChecked(checked);
        }
        return this;
    }

    /**
     * Shows (VISIBLE) or takes out (GONE) the view.
     */
    public BaseViewHolder setShown(int viewId, boolean shown) {
        getView(viewId).setVisibility(shown ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * A tap on the view goes to the adapter's item child click listener.
     */
    public BaseViewHolder addOnClickListener(int viewId) {
        getView(viewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                androidx.recyclerview.widget.RecyclerView.Adapter<?> adapter = getBindingAdapter();
                if (adapter instanceof com.chad.library.adapter.base.BaseQuickAdapter) {
                    com.chad.library.adapter.base.BaseQuickAdapter<?, ?> quick = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) adapter;
                    int position = getBindingAdapterPosition() - quick.getHeaderLayoutCount();
                    if (position >= 0 && quick.getOnItemChildClickListener() != null) {
                        quick.getOnItemChildClickListener().onItemChildClick(quick, v, position);
                    }
                }
            }
        });
        return this;
    }
}
