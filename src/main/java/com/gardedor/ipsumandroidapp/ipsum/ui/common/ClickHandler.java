/*
 * Callback with no arguments for a single click, as bound to the actions list footer.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.common;

public interface ClickHandler {
    void onAction();
}
