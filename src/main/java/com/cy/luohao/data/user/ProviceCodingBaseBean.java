/*
 * Gson model of a list of named places read from "list". Each entry gives its name to the picker
 * through getPickerViewText().
 */
package com.cy.luohao.data.user;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * Towns / streets of one area (address.getaddress by area code).
 */
public class ProviceCodingBaseBean {

    private List<ProviceCodingBean> list;

    public List<ProviceCodingBean> getList() {
        return list;
    }

    public static class ProviceCodingBean implements IPickerViewData {

        private String name;

        public String getName() {
            return name;
        }

        /**
         * The picker shows this text, so it always equals getName().
         */
        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
