package com.cy.luohao.data.user;

/**
 * Reply of actions whose data the app does not read (codes sent, password changed, ...).
 */
public class InfoBaseListBean {

}
