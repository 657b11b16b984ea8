package com.seldeno.next.ui;

/**
 * Holds XML resource IDs, whose values are inlined into callers at compile time.
 */
public final class R$xml {
    public static final int my_wallpaper = 2131951617;

    private R$xml() {
    }
}
