/*
 * Network timeouts in seconds, retry count, the disk cache folder and size, and cache lifetimes.
 * The folder path is fixed once, from the application's cache directory.
 */
package com.cy.luohao.http;

import com.cy.luohao.base.BaseApplication;

import java.io.File;

/**
 * 网络请求基本配置类
 */
public interface NetWorkConfig {
    //设置超时时间为60s
    int RETRY_TIMES = 3;
    int DEFAULT_CONNECT_TIMEOUT = 60;
    int DEFAULT_WRITE_TIMEOUT = 60;
    int DEFAULT_READ_TIMEOUT = 60;
    //缓存路径
    String PATH_DATA = BaseApplication.getInstance().getCacheDir().getAbsolutePath()
            + File.separator + "data";
    String PATH_CACHE = PATH_DATA + "/NetCache";
    //缓存大小150M
    int DEFAULT_CACHE_SIZE = 150 * 1024 * 1024;
    int DEFAULT_COOKIE_NETWORK_TIME = 0;
    /**
     * 60 * 60 * 24 * 30 = 2592000 seconds, which is thirty days.
     */
    int DEFAULT_COOKIE_NO_NETWORK_TIME = 60 * 60 * 24 * 30;
    String CACHE_NAME = "ebuyhouse_cache";
}
