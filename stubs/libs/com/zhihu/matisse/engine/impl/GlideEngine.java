// Stand-in for Matisse's GlideEngine (com.zhihu.matisse, not served here): the Glide image loader the
// picker is given; see ImageEngine.
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

public class GlideEngine implements ImageEngine {
}
