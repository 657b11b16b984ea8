/*
 * Callback for a confirm action, such as PermissionTipDialog's confirm button.
 */
package android.support.v4.clean;

public interface OnConfirmListener {

    void onConfirm();
}
