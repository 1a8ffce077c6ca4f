// Stand-in for Matisse's MimeType (com.zhihu.matisse, not served here): only the image types the
// app names.
package com.zhihu.matisse;

public enum MimeType {
    JPEG, PNG, GIF, BMP, WEBP
}
