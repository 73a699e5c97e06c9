/*
 * Signs every outgoing request with a random nonce, a seconds timestamp, the stored token when
 * there is one, and a SHA-1 signature over those values, then reads the whole response as text to
 * look for certain code markers. A 401 marker clears the token shared through SPManager and opens
 * the login screen on the current activity. Markers 4003 and 4005 send the user to an
 * authorization page or flow. The response is then rebuilt from the buffered text so callers still
 * get a readable body.
 */
package com.cy.luohao.http;

import android.text.TextUtils;

import com.cy.luohao.base.BaseApplication;
import com.cy.luohao.data.goods.PddNoAuthBean;
import com.cy.luohao.data.goods.TbNoAuthDTO;
import com.cy.luohao.ui.base.activity.ActivityManager;
import com.cy.luohao.ui.base.activity.NormalWebActivity;
import com.cy.luohao.ui.start.LoginActivity;
import com.cy.luohao.utils.ALibcHelper;
import com.cy.luohao.utils.EncryptUtils;
import com.cy.luohao.utils.SPManager;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Arrays;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

public class HeaderInterceptor implements Interceptor {

    private static final String TAG = HeaderInterceptor.class.getSimpleName();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl httpUrl = request.url().newBuilder().build();
        Request.Builder builder = request.newBuilder();
        builder.method(request.method(), request.body());
        // The builder passed in is never null here, so addHeaderParams always returns a built
        // request.
        Response response = chain.proceed(addHeaderParams(httpUrl, builder));
        ResponseBody body = response.body();
        // string() reads the body to the end and closes it, so the original body cannot be read
        // again; this is why a new body is made from s before returning.
        String s = body.string();
        // This is a plain substring test on the raw text, not a JSON parse. Once the token is
        // cleared, the next addHeaderParams call sends no appauthentication header and signs only
        // the nonce and timestamp.
        if (s.contains("{\"code\":401")) {
            //需要重新登录
            SPManager.setToken("");
            LoginActivity.start(ActivityManager.getInstance().getCurrent());
        }

        if (s.contains("{\"code\":4003")) {
            final PddNoAuthBean bean = new Gson().fromJson(s, PddNoAuthBean.class);
            // The page opens only when data, list and a non-empty url are all present; otherwise
            // the response passes through unchanged.
            if (null != bean && null != bean.getData() && null != bean.getData().getList()) {
                if (!TextUtils.isEmpty(bean.getData().getList().getUrl()))
                    NormalWebActivity.start(ActivityManager.getInstance().getCurrent(), bean.getData().getList().getUrl(),
                            1, false);
            }
        } else if (s.contains("{\"code\":4005")) {
            final TbNoAuthDTO tbNoAuthBean = new Gson().fromJson(s, TbNoAuthDTO.class);
            // The authurl is opened only from the success callback, after the authorization check
            // has passed.
            ALibcHelper.isAuth(ActivityManager.getInstance().getCurrent(), 1, true, new ALibcHelper.AuthCallBack() {
                @Override
                public void hadAuthSuccess() {
                    ALibcHelper.openUrlByAlibc(ActivityManager.getInstance().getCurrent(), "", "taobao",
                            tbNoAuthBean.getData().getList().getAuthurl(), null, null, null, true);
                }
            });
        }
        return response.newBuilder().body(ResponseBody.create(body.contentType(), s)).build();
    }

    /**
     * 添加请求签名身份(appnonce、appsignature、apptimestamp、appauthentication)
     * <p>
     * appnonce 	string 	是 	随机数（1-9取6位随机数）
     * appsignature 	string 	是 	[nonce,timestamp, token]按字母排序排序（参数请参看appnonce、apptiemstamp、appauthentication格式说明）
     * apptimestamp 	long 	是 	当前时间(时间戳-秒)
     * appauthentication 	string 	否 	令牌
     */
    private Request addHeaderParams(HttpUrl url, Request.Builder builder) {
        if (builder == null) {
            return null;
        }
        builder.url(url);
        // Math.random() is in [0,1), so the factor falls in [1,10) and the nonce in
        // [100000,999999], always six digits. For example, 0.5 gives 5.5 * 100000 = 550000.
        String nonce = String.valueOf((int) ((Math.random() * 9 + 1) * 100000));
        builder.header("appnonce", nonce);
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        builder.header("apptimestamp", timestamp);
        String authentication = SPManager.getToken();
        String[] signatureArgs;
        // When there is no token, the appauthentication header is left out and only two values are
        // signed.
        if (TextUtils.isEmpty(authentication.trim())) {
            signatureArgs = new String[]{nonce, timestamp};
        } else {
            builder.header("appauthentication", authentication);
            signatureArgs = new String[]{nonce, timestamp, authentication};
        }
        //排序
        Arrays.sort(signatureArgs);
        // After the sort the values are joined with no separator. For example, nonce "550000" and
        // timestamp "1234567890" sort as "1234567890550000", because '1' comes before '5'.
        final StringBuffer buffer = new StringBuffer();
        for (String s : signatureArgs) {
            buffer.append(s);
        }
        // The signature is lowercased so that it is always sent in one letter case.
        builder.header("appsignature", EncryptUtils.encryptSHA1ToString(buffer.toString().trim()).toLowerCase());
        builder.header("paltform", "Android");
        builder.header("appversion", "" + BaseApplication.getInstance().getVersionCode());
        return builder.build();
    }

    /**
     * 将请求体读取为JSON，返回一个空的表单请求体
     *
     * @param request
     * @return RequestBody
     */
    private RequestBody makeRequestBody(Request request) {
        JSONObject jsonObject = new JSONObject();
        try {
            if (request.body() instanceof FormBody) {
                FormBody formBody = (FormBody) request.body();
                if (formBody != null) {
                    for (int i = formBody.size() - 1; i >= 0; i--) {
                        jsonObject.put(formBody.name(i), formBody.value(i));
                    }
                }
            } else if (!(request.body() instanceof MultipartBody)) {
                String json = bodyToString(request.body());
                if (!TextUtils.isEmpty(json)) {
                    jsonObject = new JSONObject(json);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        FormBody.Builder bodyBuilder = new FormBody.Builder();
        return bodyBuilder.build();
    }

    private String bodyToString(final RequestBody request) {
        try {
            final Buffer buffer = new Buffer();
            // A request with no body gives an empty string instead of being written.
            if (request != null) request.writeTo(buffer);
            else return "";
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        }
    }
}
