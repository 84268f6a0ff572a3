// Stand-in for Matisse (not served here, and its initGlobalTheme is a fork's): the Glide thumbnail loader (the system picker draws its own thumbnails).
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

public class GlideEngine implements ImageEngine {
}
