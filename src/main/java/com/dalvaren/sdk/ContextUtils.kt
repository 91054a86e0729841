/*
 * Builds a context wrapper whose resources use a chosen locale. On Android N and later the locale
 * also becomes the process-wide default LocaleList. From N_MR1 a new configuration context is
 * created. Older versions update the existing resources in place and keep the original context.
 * Either result is wrapped in ContextUtils.
 */
package com.dalvaren.sdk

import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.LocaleList
import java.util.Locale

class ContextUtils(base: Context?) : ContextWrapper(base) {
    companion object {
        fun updateLocale(context: Context, localeToSwitchTo: Locale?): ContextWrapper {
            val resources = context.resources
            val configuration = resources.configuration
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= Build.VERSION_CODES.N) {
                val localeList = LocaleList(localeToSwitchTo)
                LocaleList.setDefault(localeList)
                configuration.setLocales(localeList)
            } else {
                configuration.locale = localeToSwitchTo
            }
            val updatedContext: Context = if (sdkInt >= Build.VERSION_CODES.N_MR1) {
                context.createConfigurationContext(configuration)
            } else {
                resources.updateConfiguration(configuration, resources.displayMetrics)
                context
            }
            return ContextUtils(updatedContext)
        }
    }
}
