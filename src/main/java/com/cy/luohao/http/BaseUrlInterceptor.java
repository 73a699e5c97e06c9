package com.cy.luohao.http;

import android.util.Log;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Class Note:
 * 更新请求地址
 */

public class BaseUrlInterceptor implements Interceptor {

    /**
     * The server the app talks to; a run against a local stand-in sets it to that server.
     */
    public static String baseUrl = HostUrl.BASE_URL;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl oldUrl = request.url();
        HttpUrl newUrl;
        Request.Builder builder = request.newBuilder();
        //移除掉请求header里面的UrlName
        builder.removeHeader("urlname");
        Log.e("Url", "intercept: " + oldUrl.toString());
        //在这里进行 host 和 port 的替换
        Log.e("old host", oldUrl.host());
        Log.e("old port", oldUrl.port() + "");
        // Only hosts contained in HostUrl.BASE_URL are moved to baseUrl's host and port. Scheme,
        // path and query always stay as in the original request.
        if (!HostUrl.BASE_URL.contains(oldUrl.host())) {
            newUrl = oldUrl;
        } else {
            // baseUrl must hold a parseable URL by now, because its host and port are read below.
            newUrl = HttpUrl.parse(baseUrl);
        }
        return chain.proceed(builder.url(oldUrl.newBuilder().host
                (newUrl.host()).port(newUrl.port()).build()).build());
    }
}
