package com.cy.luohao.http;

/**
 * A reply whose code is not 200: the code and the server's message.
 */
public class ApiException extends RuntimeException {

    private int status;

    public ApiException(int status, String message) {
        super(message);
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
