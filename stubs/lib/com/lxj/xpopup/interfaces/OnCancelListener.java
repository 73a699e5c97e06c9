// Stand-in for XPopup (com.lxj.xpopup, the modified build the app was written against; not on Maven Central).
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/** Cancel button of a confirm popup; the popup is passed so the listener can dismiss it. */
public interface OnCancelListener {
    void onCancel(BasePopupView popupView);
}
