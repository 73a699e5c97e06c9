/*
 * Reads the newest version code under list. With no SerializedName, Gson matches keys by field
 * name, so renaming versioncode stops it being filled.
 */
package com.cy.luohao.data.member;

public class VersionBaseBean {

    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {

        /**
         * Integer text of the newest version code.
         */
        private String versioncode;

        public String getVersioncode() {
            return versioncode;
        }
    }
}
