/*
 * Static entry point for a host app: it forwards lifecycle hooks, login, logout, floating-view
 * control, the dialog and server reports to Singleton, FutureDialog and API, so shared state lives
 * in Singleton rather than here. Of the lifecycle hooks, only onResume and onDestroy act; the rest
 * are empty. The two submit methods read fields from a Bundle by fixed keys, post them, and give
 * the server's error_code to an optional listener.
 */
package com.dalvaren.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.dalvaren.core.api.API;
import com.dalvaren.core.model.FutureDeposit;
import com.dalvaren.core.tool.PrefsTool;
import com.dalvaren.sdk.dialog.FutureDialog;

import org.json.JSONObject;

import tw.com.tp6gl4cj86.android_http_tool.Listener.HttpListenerAdapter;

public class FutureSDK {
    public static void init(Activity pActivity) {
        Singleton.init(pActivity);
    }

    public static Bundle getMetaData() {
        return Singleton.getMetaData();
    }

    public static void onPause(Activity pActivity) {

    }

    /**
     * Re-shows the floating view on each resume, still subject to the assistive-touch setting.
     */
    public static void onResume(Activity pActivity) {
        showFloatingView();
    }

    public static void onStart(Activity pActivity) {

    }

    public static void onActivityResult(Activity pActivity, int pRequestCode, int pResultCode, Intent pData) {

    }

    public static void onNewIntent(Activity pActivity, Intent pIntent) {

    }

    /**
     * Hides the floating view on destroy without checking the setting.
     */
    public static void onDestroy(Activity pActivity) {
        Singleton.hideFloatingView();
    }

    public static void onStop(Activity pActivity) {

    }

    public static void onRestart(Activity pActivity) {

    }

    /**
     * When the SDK setting's assistive-touch flag is false, nothing happens and a view that is
     * already visible stays as it is.
     */
    public static void showFloatingView() {
        if(PrefsTool.getSDKSetting().isAssistiveTouch())
            Singleton.showFloatingView();
    }

    public static void hideFloatingView() {
        Singleton.hideFloatingView();
    }

    public static void showFutureDialog(FragmentActivity pActivity, String pMessage) {
        FutureDialog.showInstance(pActivity, pMessage);
    }

    public static void doLogin(Activity pActivity, LoginListener pListener) {
        Singleton.doLogin(pActivity, pListener);
    }

    public static void logout() {
        Singleton.logout();
    }

    /**
     * Stored on the Singleton instance, so a later call replaces the earlier listener.
     */
    public static void setSerialNumberListener(SerialNumberListener pListener) {
        Singleton.INSTANCE.setSerialNumberListener(pListener);
    }

    public static void submitRoleInfo(Context pContext, Bundle pKeys, SubmitRoleInfoListener pListener) {
        // Each missing key falls back to its lowercase field name as a literal value; for example,
        // a Bundle without "ROLE_ID" sends "role_id". A null pKeys throws NullPointerException
        // before any request.
        API.postRoleSet(pContext, pKeys.getString("ROLE_ID", "role_id"),
                pKeys.getString("ROLE_NAME", "role_name"),
                pKeys.getString("SUBMIT_TYPE", "type"),
                pKeys.getString("ROLE_LEVEL", "role_level"),
                pKeys.getString("ROLE_SERVER_ID", "server_id"),
                pKeys.getString("ROLE_SERVER_NAME", "server_name"),
                pKeys.getString("ROLE_COMBAT", "combat"),
                pKeys.getString("ROLE_VIP_LEVEL", "vip_level"),
                pKeys.getString("ROLE_BALANCE", "balance"),
                pKeys.getString("ROLE_GUILD_ID", "guild_id"),
                pKeys.getString("ROLE_GUILD_NAME", "guild_name"),
                new HttpListenerAdapter() {
                    @Override
                    public void onSuccess(JSONObject pJson, String pMsg) {
                        // Calls super so the adapter's own success handling still runs before the
                        // listener is notified.
                        super.onSuccess(pJson, pMsg);
                        // The listener is optional and is reached only through onSuccess; it gets
                        // -1 when the response has no error_code.
                        if(pListener != null)
                            pListener.onSubmitRoleInfo(pJson.optInt("error_code", -1));
                    }
                });
    }

    public static void submitDeposit(Context pContext, Bundle pKeys, SubmitDepositListener pListener) {
        // Amount defaults to -1 and order type to FutureDeposit.ANDROID, while string fields
        // default to their own names, as in submitRoleInfo.
        API.postDepositSet(pContext, pKeys.getString("THIRD_ORDER_ID", "third_order_id"),
                pKeys.getString("STORE_ORDER_ID", "store_order_id"),
                pKeys.getString("SERVER_NAME", "server_name"),
                pKeys.getString("ROLE_NAME", "role_name"),
                pKeys.getFloat("AMOUNT", -1),
                pKeys.getInt("ORDER_TYPE", FutureDeposit.ANDROID),
                pKeys.getString("DEPOSIT_TIME", "deposit_time"),
                pKeys.getString("ITEM_ID", "item_id"),
                pKeys.getString("ITEM_NAME", "item_name"),
                new HttpListenerAdapter() {
                    @Override
                    public void onSuccess(JSONObject pJson, String pMsg) {
                        super.onSuccess(pJson, pMsg);
                        // As with role info, a null listener is skipped, and a missing error_code
                        // is reported as -1.
                        if(pListener != null)
                            pListener.onSubmitDeposit(pJson.optInt("error_code", -1));
                    }
                });
    }

    /**
     * Handed to Singleton.doLogin, with separate callbacks for entering and for logging out.
     */
    public interface LoginListener {
        void onEnter();
        void onLogout();
    }

    public interface SubmitRoleInfoListener {
        void onSubmitRoleInfo(int errorCode);
    }

    public interface SubmitDepositListener {
        void onSubmitDeposit(int errorCode);
    }

    public interface SerialNumberListener {
        void onSerialNumber(String pSerialNumber);
    }
}
