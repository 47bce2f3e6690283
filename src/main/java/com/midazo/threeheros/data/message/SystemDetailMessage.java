package com.midazo.threeheros.data.message;

import com.midazo.threeheros.data.res.ApiState;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 系统消息详情列表
 */
public class SystemDetailMessage extends ApiState {
    @SerializedName("data")
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("pic")
        private String pic;
        @SerializedName("content")
        private String content;
        @SerializedName("addtime")
        private String addtime;

        public String getPic() {
            return pic;
        }

        public String getContent() {
            return content;
        }

        public String getAddtime() {
            return addtime;
        }
    }
}
