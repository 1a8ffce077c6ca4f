// Stand-in for Matisse's ImageEngine (com.zhihu.matisse, not served here): the image loader a picker is
// given. The device's picker draws its own thumbnails, so nothing is called on it.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
