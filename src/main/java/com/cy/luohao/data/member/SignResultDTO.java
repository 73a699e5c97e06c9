package com.cy.luohao.data.member;

/**
 * Reply of sign.do_sign; the screen reloads sign.home after it.
 */
public class SignResultDTO {

}
