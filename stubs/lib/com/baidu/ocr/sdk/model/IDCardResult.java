// Stand-in for the Baidu OCR SDK (com.baidu.ocr, not served here; outside service).
package com.baidu.ocr.sdk.model;

/** Fields read from one side of an ID card; the other side's fields are null. */
public class IDCardResult {
    private final Word name, idNumber, expiryDate;

    public IDCardResult(Word name, Word idNumber, Word expiryDate) {
        this.name = name;
        this.idNumber = idNumber;
        this.expiryDate = expiryDate;
    }

    public Word getName() {
        return name;
    }

    public Word getIdNumber() {
        return idNumber;
    }

    public Word getExpiryDate() {
        return expiryDate;
    }
}
