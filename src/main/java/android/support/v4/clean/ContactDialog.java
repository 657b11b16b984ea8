package android.support.v4.clean;

import android.content.Context;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import com.seldeno.next.ui.R;

/**
 * The contact dialog the floating icon opens (new_contact_layout); a tap outside or back closes it.
 */
public class ContactDialog extends Dialog {

    public ContactDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.new_contact_layout);
    }
}
