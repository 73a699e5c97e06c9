package com.cy.luohao.ui.base.presenter;

/**
 *          基类Presenter
 */

public interface IBasePresenter {

}
