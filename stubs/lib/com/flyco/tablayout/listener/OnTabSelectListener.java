// Stand-in for FlycoTabLayout (com.flyco.tablayout): the served build lacks CommonTabLayout.setStringData.
package com.flyco.tablayout.listener;

/**
 * A tap on a tab: onTabSelect for another tab, onTabReselect for the current one.
 */
public interface OnTabSelectListener {

    void onTabSelect(int position);

    void onTabReselect(int position);
}
