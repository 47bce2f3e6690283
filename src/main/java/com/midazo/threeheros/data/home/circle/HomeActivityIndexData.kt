/*
 * Serializable holder for three lists that Gson reads from the JSON keys open, over and px; each
 * list starts out empty.
 */
package com.midazo.threeheros.data.home.circle

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class HomeActivityIndexData : Serializable{
    @SerializedName("open")
    val open : List<HomeActivityData>  = listOf()
    @SerializedName("over")
    val over : List<HomeActivityData>  = listOf()
    @SerializedName("px")
    val px: List<GameInfo> = listOf()
}
