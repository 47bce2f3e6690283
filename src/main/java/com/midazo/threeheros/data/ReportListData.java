package com.midazo.threeheros.data;

import com.midazo.threeheros.data.res.ApiState;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 举报理由列表
 */
public class ReportListData extends ApiState {
    @SerializedName("data")
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("id")
        private int id;
        @SerializedName("title")
        private String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
