/*
 * Wraps a HomeMainBean list and prints it in toString, where a null list prints as list=null. The
 * class has no annotations, so any JSON mapping must rely on the field name "list".
 */
package com.cy.luohao.data.home;

import java.util.List;

public class HomeMainBaseBean {

    private List<HomeMainBean> list;

    public List<HomeMainBean> getList() {
        return list;
    }

    public void setList(List<HomeMainBean> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "HomeMainBaseBean{" +
                "list=" + list +
                '}';
    }

}
