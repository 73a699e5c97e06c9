// Stand-in for Android-PickerView (com.bigkoo.pickerview 4.x, not served here).
package com.bigkoo.pickerview.model;

/** Items implementing this show getPickerViewText() in a picker; others show toString(). */
public interface IPickerViewData {
    String getPickerViewText();
}
