// Stand-in for the Baidu OCR SDK (com.baidu.ocr, not served here; outside service).
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.Word;

import java.io.File;
import java.util.UUID;

/**
 * The OCR service, without its server: initAccessToken issues a local token, and recognizeIDCard
 * reads the ID card that the phone stand-in or a test set with setIdCard (front side: name and
 * number; back side: expiry date). No token, no image file or no card answers an OCRError.
 * Listeners are called on the main thread.
 */
public class OCR {
    private static OCR instance;
    private static String cardName, cardIdNumber, cardExpiryDate;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AccessToken accessToken;

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    /** The card in front of the camera (set by the phone stand-in and tests); null fields: no card. */
    public static void setIdCard(String name, String idNumber, String expiryDate) {
        cardName = name;
        cardIdNumber = idNumber;
        cardExpiryDate = expiryDate;
    }

    public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
        AccessToken token = new AccessToken(UUID.randomUUID().toString());
        main.post(() -> {
            accessToken = token;
            listener.onResult(token);
        });
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }

    /** The key of the camera's on-device quality check: here the access token. */
    public String getLicense() {
        return accessToken == null ? null : accessToken.getAccessToken();
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        main.post(() -> {
            File image = params.getImageFile();
            boolean front = "front".equals(params.getIdCardSide());
            if (accessToken == null) {
                listener.onError(new OCRError("access token 无效"));
            } else if (image == null || !image.isFile()) {
                listener.onError(new OCRError("图片文件不存在"));
            } else if (front ? cardName == null || cardIdNumber == null : cardExpiryDate == null) {
                listener.onError(new OCRError("未识别到身份证"));
            } else if (front) {
                listener.onResult(new IDCardResult(new Word(cardName), new Word(cardIdNumber), null));
            } else {
                listener.onResult(new IDCardResult(null, null, new Word(cardExpiryDate)));
            }
        });
    }
}
