/*
 * Thrown when a successful response carries null data.
 */
package com.cy.luohao.http;

/**
 * 服务器返回的数据为null时抛出的异常
 */

public class RxJava2NullException extends RuntimeException {
    public RxJava2NullException() {
        super("RxJava2 cannot send null");
    }
}
