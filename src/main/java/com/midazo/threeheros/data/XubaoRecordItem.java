/*
 * Three-string record of title, item and num with chaining setters; num is kept as text, so any
 * arithmetic on it needs parsing first.
 */
package com.midazo.threeheros.data;

public class XubaoRecordItem {

    private String title;
    private String item;
    private String num;

    public String getTitle() {
        return title;
    }

    public String getItem() {
        return item;
    }

    public String getNum() {
        return num;
    }

    public XubaoRecordItem setTitle(String title) {
        this.title = title;
        return this;
    }

    public XubaoRecordItem setItem(String item) {
        this.item = item;
        return this;
    }

    public XubaoRecordItem setNum(String num) {
        this.num = num;
        return this;
    }
}
