/*
 * ApiState response whose data is a list of rows, each row a list of XubaoRecordItem; Gson fills
 * it by field name, and setData returns this for chaining.
 */
package com.midazo.threeheros.data;

import com.midazo.threeheros.data.res.ApiState;

import java.util.List;

public class XubaoRecordList extends ApiState {

    private List<List<XubaoRecordItem>> data;

    public List<List<XubaoRecordItem>> getData() {
        return data;
    }

    public XubaoRecordList setData(List<List<XubaoRecordItem>> data) {
        this.data = data;
        return this;
    }
}
