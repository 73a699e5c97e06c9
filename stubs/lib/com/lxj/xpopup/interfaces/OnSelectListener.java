// Stand-in for XPopup (com.lxj.xpopup, the modified build the app was written against; not on Maven Central).
package com.lxj.xpopup.interfaces;

/** A row of a list popup was tapped. */
public interface OnSelectListener {
    void onSelect(int position, String text);
}
