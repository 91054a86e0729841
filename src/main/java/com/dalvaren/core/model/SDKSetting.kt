/*
 * Holds Int feature switches that Gson fills using the snake_case names in @SerializedName. The
 * is… methods turn each switch into a Boolean. As a PrefObj, the object writes itself to a JSON
 * string and rebuilds itself from one, both through Gson, so the same field names govern both
 * forms.
 */
package com.dalvaren.core.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.stefanosiano.powerful_libraries.sharedpreferences.PrefObj

data class SDKSetting(@SerializedName("register") val register: Int,
                      @SerializedName("fb_login") val fbLogin: Int,
                      @SerializedName("apple_login") val appleLogin: Int,
                      @SerializedName("google_login") val googleLogin: Int,
                      @SerializedName("tourist_login") val touristLogin: Int,
                      @SerializedName("assistive_touch") val assistiveTouch: Int,
                      @SerializedName("third_part_deposit") val thirdPartDeposit: Int) : PrefObj {
    /**
     * Only exactly 1 counts as on; 0, 2 or -1 all read as false, and every check below keeps the
     * same rule.
     */
    fun isRegister(): Boolean {
        return 1 == register
    }

    fun isFBLogin(): Boolean {
        return 1 == fbLogin
    }

    fun isGoogleLogin(): Boolean {
        return 1 == googleLogin
    }

    fun isTouristLogin(): Boolean {
        return 1 == touristLogin
    }

    fun isAssistiveTouch(): Boolean {
        return 1 == assistiveTouch
    }

    fun isThirdPartDeposit(): Boolean {
        return 1 == thirdPartDeposit
    }

    /**
     * The receiver's own values are ignored and a new instance parsed from s is returned. A field
     * missing from s stays 0, because Gson fills Ints without running the constructor.
     */
    override fun fromPreferences(s: String): SDKSetting {
        return Gson().fromJson(s, SDKSetting::class.java)
    }

    override fun toPreferences(): String {
        return Gson().toJson(this)
    }
}
