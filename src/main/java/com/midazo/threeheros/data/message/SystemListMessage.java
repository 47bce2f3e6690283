package com.midazo.threeheros.data.message;

import com.midazo.threeheros.data.res.ApiState;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 系统消息分类列表
 */
public class SystemListMessage extends ApiState {
    @SerializedName("data")
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("pic")
        private String pic;
        @SerializedName("title")
        private String title;
        @SerializedName("content")
        private String content;
        @SerializedName("addtime")
        private String addtime;
        @SerializedName("newnum")
        private int newnum;

        public String getPic() {
            return pic;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getAddtime() {
            return addtime;
        }

        public int getNewnum() {
            return newnum;
        }
    }
}
