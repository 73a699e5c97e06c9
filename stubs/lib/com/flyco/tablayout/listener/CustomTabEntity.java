// Stand-in for FlycoTabLayout (com.flyco.tablayout): the served build lacks CommonTabLayout.setStringData.
package com.flyco.tablayout.listener;

/**
 * One tab of CommonTabLayout.setTabData: its title and icons (0 for none).
 */
public interface CustomTabEntity {

    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
