package com.seldeno.next.common;

/**
 * Style and theme resource IDs used for dialogs and the loading view.
 */
public final class R$style {
    public static final int AVLoadingIndicatorView = 2131820544;
    public static final int CustomDialog = 2131820780;
    public static final int CustomProgressDialog = 2131820781;
    public static final int TransparentDialogStyle = 2131821085;
    public static final int commonTipDialogStyle = 2131821271;
    public static final int dialogWindowAnim = 2131821276;
    private R$style() {}
}
