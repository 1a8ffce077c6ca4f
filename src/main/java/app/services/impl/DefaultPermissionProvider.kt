/*
 * Default PathProvider that returns null rather than any provider names, whatever the context.
 */
package app.services.impl

import android.content.Context
import app.call.api.PathProvider

/**
 * Description: 默认的权限
 */
class DefaultPermissionProvider : PathProvider {
    override fun getProviderNames(context: Context): Array<out String>? {
        return null
    }
}
