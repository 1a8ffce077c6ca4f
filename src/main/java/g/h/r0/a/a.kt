/*
 * Builds Graph API POST requests that upload an image to me/staging_resources, sending it as a
 * single "file" parameter tagged image/png. a chooses how to send it from the Uri. If w0.T holds,
 * the Uri's path is opened as a File through b; otherwise, if w0.Q holds, the Uri itself is sent
 * as a parcelable resource. Any other Uri raises a FacebookException.
 */
package g.h.r0.a

import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import g.h.o0.w0
import java.io.File
import java.io.FileNotFoundException

object a {
    @Throws(FileNotFoundException::class)
    @JvmStatic
    fun a(
        accessToken: AccessToken?,
        imageUri: Uri,
        callback: GraphRequest.Callback?
    ): GraphRequest {

        if (w0.T(imageUri)) {
            // A null path skips this branch and falls through to the w0.Q check instead of failing
            // here.
            imageUri.path?.run {
                return b(accessToken, File(this), callback)
            }
        }

        if (w0.Q(imageUri)) {
            val resource = GraphRequest.ParcelableResourceWithMimeType<Uri>(imageUri, "image/png")
            val parameters = Bundle(1).apply {
                putParcelable("file", resource)
            }

            return GraphRequest(
                accessToken, "me/staging_resources", parameters, HttpMethod.POST, callback
            )
        }

        throw FacebookException("The image Uri must be either a file:// or content:// Uri")
    }

    @Throws(FileNotFoundException::class)
    @JvmStatic
    fun b(
        accessToken: AccessToken?,
        stagingFile: File?,
        callback: GraphRequest.Callback?
    ): GraphRequest {

        // ParcelFileDescriptor.open throws FileNotFoundException when the file cannot be opened,
        // so no request is built in that case.
        val fd = ParcelFileDescriptor.open(stagingFile, ParcelFileDescriptor.MODE_READ_ONLY)

        val resource = GraphRequest.ParcelableResourceWithMimeType<ParcelFileDescriptor>(fd, "image/png")
        val parameters = Bundle(1).apply {
            putParcelable("file", resource)
        }

        return GraphRequest(
            accessToken,
            "me/staging_resources",
            parameters,
            HttpMethod.POST,
            callback
        )
    }
}
