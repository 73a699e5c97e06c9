// Stand-in for the Baidu OCR SDK (com.baidu.ocr, not served here; outside service).
package com.baidu.ocr.sdk.model;

/** One recognised field. */
public class Word {
    private final String words;

    public Word(String words) {
        this.words = words;
    }

    public String getWords() {
        return words;
    }
}
