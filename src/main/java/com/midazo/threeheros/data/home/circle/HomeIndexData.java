/*
 * Index page payload bound by Gson through four annotated keys; Lombok generates accessors from
 * field names, such as getBanners for "lbt".
 */
package com.midazo.threeheros.data.home.circle;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import com.google.gson.annotations.SerializedName;

@Getter
@Setter
public class HomeIndexData {

    @SerializedName("lbt")
    private List<HomeBanner> banners;

    @SerializedName("game")
    private List<HomeGameData> games;

    @SerializedName("hd")
    private HomeActivityIndexData hd;

    @SerializedName("news")
    private List<HomeGuide> news;

}
