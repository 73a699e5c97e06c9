/*
 * Server base address, and the app API path built on it.
 */
package com.cy.luohao.http;

/**
 * 全局请求地址配置
 */
public interface HostUrl {

    String BASE_URL = "https://api.shop.example/";

    String HOST_URL = BASE_URL + "apps/";
}
