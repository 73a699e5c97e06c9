// Stand-in for FlycoTabLayout (com.flyco.tablayout): the served build lacks CommonTabLayout.setStringData.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * Tabs sharing the width equally. A tap on another tab selects it and calls onTabSelect;
 * setCurrentTab selects without calling the listener.
 */
public class CommonTabLayout extends TabStrip {

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        ArrayList<String> titles = new ArrayList<>();
        for (CustomTabEntity entity : tabEntitys) {
            titles.add(entity.getTabTitle());
        }
        setTabs(titles, tabEntitys, true);
    }

    /** Text-only tabs (the app's addition to the library). */
    public void setStringData(ArrayList<String> titles) {
        setTabs(titles, null, true);
    }

    public void setCurrentTab(int currentTab) {
        select(currentTab);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }
}
