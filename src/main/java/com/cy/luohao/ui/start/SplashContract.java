/*
 * Empty interface that declares no methods or constants for implementers.
 */
package com.cy.luohao.ui.start;

public interface SplashContract {

}
