/*
 * Event holder with no setters: receivers switch on code and read data, which stays null when the
 * one-argument constructor is used.
 */
package com.cy.luohao.ui.event;

/**
 * EventBus 事件消息：code 区分事件，data 为携带的数据（可为空）
 */
public class EventMessage<T> {

    private int code;
    private T data;

    public EventMessage(int code) {
        this.code = code;
    }

    public EventMessage(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
