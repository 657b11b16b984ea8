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
}
