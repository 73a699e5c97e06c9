// Stand-in for the Baidu OCR SDK (com.baidu.ocr, not served here; outside service).
package com.baidu.ocr.sdk.model;

import java.io.File;

public class IDCardParams {
    private File imageFile;
    private String idCardSide;

    public File getImageFile() {
        return imageFile;
    }

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    public String getIdCardSide() {
        return idCardSide;
    }

    /** "front" (name, number) or "back" (expiry date). */
    public void setIdCardSide(String idCardSide) {
        this.idCardSide = idCardSide;
    }

    /** Lets the service turn rotated shots upright; the stand-in reads no pixels. */
    public void setDetectDirection(boolean detectDirection) {
    }
}
