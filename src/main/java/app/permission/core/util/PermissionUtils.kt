package app.permission.core.util

import android.content.Context
import android.content.pm.PackageManager

object PermissionUtils {

    /** The names the system gives the permissions, each once, for telling the user which are missing. */
    @JvmStatic
    fun getPermissionNames(context: Context, permissions: List<String>): List<String> {
        val packageManager = context.packageManager
        return permissions.map { permission ->
            try {
                packageManager.getPermissionInfo(permission, 0).loadLabel(packageManager).toString()
            } catch (e: PackageManager.NameNotFoundException) {
                permission.substringAfterLast('.')
            }
        }.distinct()
    }
}
