package com.cy.luohao.data.order;

/**
 * Reply of order.detail; the caller does not read it.
 */
public class OrderDetailDTO {

}
