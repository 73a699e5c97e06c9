/*
 * Three-level place tree read by Gson: a province holds cities, and each city holds areas. Every
 * level returns its name from getPickerViewText(), so the same objects can feed the pickers.
 * Cities and areas also carry a code.
 */
package com.cy.luohao.data.user;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * Province with its cities and their areas; the pickers show the names.
 */
public class ProvinceBean implements IPickerViewData {

    private String name;
    /**
     * Null when the JSON has no "city" array, so code that builds picker data from it must allow
     * for that.
     */
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public List<CityBean> getCity() {
        return city;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean implements IPickerViewData {

        private String name;
        private String code;
        private List<AreaBean> area;

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public List<AreaBean> getArea() {
            return area;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }

        /**
         * Unlike the upper levels, areas have setters, so code can build or change an area after
         * parsing.
         */
        public static class AreaBean implements IPickerViewData {

            private String name;
            private String code;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            @Override
            public String getPickerViewText() {
                return name;
            }
        }
    }
}
