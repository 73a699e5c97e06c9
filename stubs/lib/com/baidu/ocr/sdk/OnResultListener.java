// Stand-in for the Baidu OCR SDK (com.baidu.ocr, not served here; outside service).
package com.baidu.ocr.sdk;

import com.baidu.ocr.sdk.exception.OCRError;

/** Called on the main thread. */
public interface OnResultListener<T> {
    void onResult(T result);

    void onError(OCRError error);
}
