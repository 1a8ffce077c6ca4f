/*
 * Returns the interest names for the current service region. Region 1 reads interest_list_in, 2
 * reads interest_list_ar, and any other value reads interest_list_hi.
 */
package app.improve.binding

import android.content.Context
import app.call.api.PathProvider
import com.example.module_improve_profile.R
import com.live.base.language.ServiceUtils

class InterestListProvider : PathProvider {

    override fun getProviderNames(context: Context): Array<String>? {
        return when(ServiceUtils.getServiceRegion()){
            1 -> {context.resources.getStringArray(R.array.interest_list_in)}
            2 -> {context.resources.getStringArray(R.array.interest_list_ar)}
            else -> {
                context.resources.getStringArray(R.array.interest_list_hi)}
        }
    }
}
