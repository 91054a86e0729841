/*
 * Helpers for handling server JSON and small UI side effects. isSuccess reads error_code, treating
 * a missing code as -1. For any non-zero code it shows a FutureDialog with text from
 * getErrorCodeMessage. JSON objects become models by serializing them back to text and parsing
 * that with Singleton.gson.
 */
package com.dalvaren.sdk

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import com.dalvaren.core.tool.MetaDataTool
import com.dalvaren.core.tool.PrefsTool
import com.dalvaren.sdk.dialog.FutureDialog
import org.json.JSONArray
import org.json.JSONObject

fun hideKeyboard(activity: Activity) = with(activity) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.run {
        currentFocus?.run {
            hideSoftInputFromWindow(windowToken, 0)
        }
    }
}

/**
 * For code 401 this looks up the string resource ErrorCode.401. getIdentifier returns 0 when no
 * such resource exists, and then the fallback text is used.
 */
fun Activity.getErrorCodeMessage(errorCode: Int): String =
        resources.getIdentifier("ErrorCode.$errorCode", "string", packageName).takeIf { it != 0 }?.let { getString(it) } ?: "error code : $errorCode"

fun isSuccess(json: JSONObject, activity: FragmentActivity): Boolean =
        (json.optInt("error_code", -1)).also { errorCode ->
            if (0 != errorCode) FutureDialog.showInstance(activity, activity.getErrorCodeMessage(errorCode))
        } == 0

inline fun <reified T> JSONArray.toObjList(clazz: Class<T> = T::class.java): ArrayList<T> =
        ArrayList<T>().also {
            for (i in 0 until length()) {
                it.add(optJSONObject(i).toObj(clazz))
            }
        }

inline fun <reified T> JSONObject.toObj(clazz: Class<T> = T::class.java): T = Singleton.gson.fromJson(toString(), clazz)

/**
 * Gives, for example, ?token=abc&id=42&source=7. When no one is logged in, the token is empty and
 * the id is -1.
 */
val autoLoginParams: String get() = "?token=" + PrefsTool.getToken() + "&id=" + PrefsTool.getID() + "&source=" + MetaDataTool.gameId()
