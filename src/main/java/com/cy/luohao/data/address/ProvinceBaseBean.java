/*
 * Gson maps a reply of the form {list:{province:[...]}} onto these two levels; callers read
 * getList().getProvince(), and either step is null when its key is absent.
 */
package com.cy.luohao.data.address;

import com.cy.luohao.data.user.ProvinceBean;

import java.util.List;

/**
 * The whole province / city / area tree.
 */
public class ProvinceBaseBean {

    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {

        private List<ProvinceBean> province;

        public List<ProvinceBean> getProvince() {
            return province;
        }
    }
}
