package com.midazo.threeheros.data.home.dynamic;

import com.midazo.threeheros.data.res.ApiState;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 动态详情：帖子本身（tzinfo）和它的评论（hf）
 */
public class DynamicDetailNewData extends ApiState {
    @SerializedName("data")
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("tzinfo")
        private TzinfoDTO tzinfo;
        @SerializedName("hf")
        private List<HfDTO> hf;

        public TzinfoDTO getTzinfo() {
            return tzinfo;
        }

        public List<HfDTO> getHf() {
            return hf;
        }

        public static class TzinfoDTO {
            @SerializedName("id")
            private String id;
            @SerializedName("addtime")
            private String addtime;
            @SerializedName("content")
            private String content;
            @SerializedName("gid")
            private String gid;
            @SerializedName("isdz")
            private int isdz;
            @SerializedName("isshoucang")
            private int isshoucang;
            @SerializedName("pics")
            private List<String> pics;
            @SerializedName("pinlun")
            private String pinlun;
            @SerializedName("typeid")
            private String typeid;
            @SerializedName("zannum")
            private String zannum;
            @SerializedName("user")
            private UserDTO user;

            public String getId() {
                return id;
            }

            public String getAddtime() {
                return addtime;
            }

            public String getContent() {
                return content;
            }

            public String getGid() {
                return gid;
            }

            public int getIsdz() {
                return isdz;
            }

            public int getIsshoucang() {
                return isshoucang;
            }

            public List<String> getPics() {
                return pics;
            }

            public String getPinlun() {
                return pinlun;
            }

            public String getTypeid() {
                return typeid;
            }

            public String getZannum() {
                return zannum;
            }

            public UserDTO getUser() {
                return user;
            }

            public static class UserDTO {
                @SerializedName("id")
                private String id;
                @SerializedName("img")
                private String img;
                @SerializedName("name")
                private String name;

                public String getId() {
                    return id;
                }

                public String getImg() {
                    return img;
                }

                public String getName() {
                    return name;
                }
            }
        }

        public static class HfDTO {
            @SerializedName("id")
            private String id;
            @SerializedName("uid")
            private String uid;
            @SerializedName("ouid")
            private TzinfoDTO.UserDTO ouid;
            @SerializedName("hid")
            private String hid;
            @SerializedName("addtime")
            private String addtime;
            @SerializedName("content")
            private String content;
            @SerializedName("isdz")
            private int isdz;
            @SerializedName("zannum")
            private String zannum;
            @SerializedName("user")
            private TzinfoDTO.UserDTO user;
            @SerializedName("hf")
            private List<HfDTO2> hf;

            public String getId() {
                return id;
            }

            public String getUid() {
                return uid;
            }

            public TzinfoDTO.UserDTO getOuid() {
                return ouid;
            }

            public String getHid() {
                return hid;
            }

            public String getAddtime() {
                return addtime;
            }

            public String getContent() {
                return content;
            }

            public int getIsdz() {
                return isdz;
            }

            public String getZannum() {
                return zannum;
            }

            public TzinfoDTO.UserDTO getUser() {
                return user;
            }

            public List<HfDTO2> getHf() {
                return hf;
            }

            public static class HfDTO2 {
                @SerializedName("id")
                private String id;
                @SerializedName("ouid")
                private TzinfoDTO.UserDTO ouid;
                @SerializedName("content")
                private String content;
                @SerializedName("user")
                private TzinfoDTO.UserDTO user;

                public String getId() {
                    return id;
                }

                public TzinfoDTO.UserDTO getOuid() {
                    return ouid;
                }

                public String getContent() {
                    return content;
                }

                public TzinfoDTO.UserDTO getUser() {
                    return user;
                }
            }
        }
    }
}
