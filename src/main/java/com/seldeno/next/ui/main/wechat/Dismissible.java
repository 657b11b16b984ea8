/*
 * Contract for dismissing an item identified by its integer position.
 */
package com.seldeno.next.ui.main.wechat;

public interface Dismissible {

    void dismiss(int position);
}
