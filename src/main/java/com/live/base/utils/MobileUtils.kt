/*
 * Provides a device identifier that persists across launches by keeping it in a file under app
 * storage. getDeviceId checks, in order, an in-memory cache, then the file, and only then
 * generates a new value. A new value is saved to the file when storage permission allows; if that
 * save fails, the ANDROID_ID setting is used instead. ensureDeviceIdFile creates the directory and
 * the empty file before each write. The storage path is resolved once, on first use.
 */
package com.live.base.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import app.manager.StorageUtils
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.UUID

@SuppressLint("HardwareIds")
object MobileUtils {

    /**
     * Process-wide cache; once it holds a non-empty value, getDeviceId returns it without touching
     * the file.
     */
    private var deviceId: String? = null

    /**
     * The storage path is fetched once from StorageUtils and reused for both reads and writes.
     */
    val drevPath: String by lazy {
        StorageUtils.getStorageDir().path
    }

    private const val deviceIdFileName = "/system_android_ds_drveid"

    /**
     * Creates the directory and an empty ID file if they are missing; failures are ignored, and
     * any write error shows up later in saveDeviceIdToFile.
     */
    fun ensureDeviceIdFile() {
        val file = File(drevPath)
        if (!file.exists()) {
            try {
                file.mkdirs()
            } catch (e: Exception) {
            }
        }
        val deviceIdFile = File(drevPath + deviceIdFileName)
        if (!deviceIdFile.exists()) {
            try {
                deviceIdFile.createNewFile()
            } catch (e: Exception) {
            }
        }
    }

    fun getAndroidId(context: Context): String =
        Settings.System.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    /**
     * 先读缓存，再读本地文件，都没有则重新生成设备ID并保存，保存失败时改用 android_id
     *
     * @param context context
     * @return deviceId
     */
    fun getDeviceId(context: Context): String? {
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId
        }
        // A missing or unreadable file gives "", which falls through to generating a new ID.
        deviceId = readDeviceIdFromFile()
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId
        }
        // The new ID is a random UUID followed directly by the current milliseconds, with no
        // separator.
        deviceId = UUID.randomUUID().toString() + System.currentTimeMillis()
        // Below Android M storage permission is granted at install time, so only newer versions
        // need the runtime check.
        val permission = Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                PackageManager.PERMISSION_GRANTED == context.checkSelfPermission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
        // Without permission the generated ID stays only in memory, so a later process generates a
        // different one. When saving is attempted and fails, the android ID replaces it.
        if (permission && !saveDeviceIdToFile(deviceId)) {
            deviceId = getAndroidId(context)
        }
        return deviceId
    }

    fun readDeviceIdFromFile(): String? {
        val file: File = File(drevPath + deviceIdFileName)
        var drevID = ""
        // If the path is a directory, the result is "".
        if (!file.isDirectory) {
            try {
                var stream: InputStream = FileInputStream(file)
                var reader: InputStreamReader = InputStreamReader(stream)
                var buffer: BufferedReader = BufferedReader(reader)
                var line: String? = null
                // Lines are joined with nothing between them, so the newline added by
                // saveDeviceIdToFile is not part of the ID that is read back.
                while ((buffer.readLine().also { line = it }) != null) {
                    drevID += line
                }
                stream.close()
            } catch (e: FileNotFoundException) {
            } catch (e: IOException) {
                e.message!!
            }
        }
        return drevID
    }

    fun saveDeviceIdToFile(drveID: String?): Boolean {
        ensureDeviceIdFile()
        var isSuccess = false
        var fw: FileWriter? = null
        var bw: BufferedWriter? = null
        try {
            // false opens the file for overwrite, so any previous ID is replaced.
            fw = FileWriter(drevPath + deviceIdFileName, false)
            bw = BufferedWriter(fw)
            bw.write(drveID)
            bw.newLine()
            bw.flush()
            bw.close()
            fw.close()
            // Success is reported only after write, flush and both closes complete; an IOException
            // returns false after trying to close both writers.
            isSuccess = true
        } catch (e: IOException) {
            e.printStackTrace()
            try {
                bw?.close()
                fw?.close()
            } catch (e1: IOException) {
            }
        }
        return isSuccess
    }
}
