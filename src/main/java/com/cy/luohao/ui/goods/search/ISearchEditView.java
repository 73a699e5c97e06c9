/*
 * Declares the view callbacks that receive search DTOs: three setData overloads chosen by argument
 * type, and setThinkData, which takes the same type as the SearchHotDTO overload.
 */
package com.cy.luohao.ui.goods.search;

import com.cy.luohao.data.goods.SearchActDTO;
import com.cy.luohao.data.goods.SearchHotDTO;
import com.cy.luohao.data.goods.SearchLogsDTO;
import com.cy.luohao.ui.base.view.IBaseView;

public interface ISearchEditView extends IBaseView {

    void setData(SearchActDTO dto);
    void setData(SearchHotDTO dto);
    void setData(SearchLogsDTO dto);
    void setThinkData(SearchHotDTO dto);


}
