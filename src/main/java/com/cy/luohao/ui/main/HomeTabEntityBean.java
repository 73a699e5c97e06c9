/*
 * Holds one tab's title and its selected and unselected icon ints. The constructor sets them once,
 * and the getters hand them back unchanged to the tab layout library whenever it asks through
 * CustomTabEntity.
 */
package com.cy.luohao.ui.main;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * One bottom tab of MainActivity: its title and its selected and unselected icons.
 */
public class HomeTabEntityBean implements CustomTabEntity {
    private String title;
    private int selectedIcon;
    private int unSelectedIcon;

    /**
     * No argument is checked, so a null title or a zero icon is returned exactly as given.
     */
    public HomeTabEntityBean(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}
