// Stand-in for XPopup (com.lxj.xpopup, the modified build the app was written against; not on Maven Central).
package com.lxj.xpopup.core;

/** The options XPopup.Builder collects for one popup. */
public class PopupInfo {
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    /** Confirm and list popups close themselves after a tap. */
    public boolean autoDismiss = true;
    public boolean hasShadowBg = true;
    public boolean autoOpenSoftInput = false;
    /** The window is released on dismiss; a later show() builds a new one. */
    public boolean isDestroyOnDismiss = false;
}
