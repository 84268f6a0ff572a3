// Stand-in for Matisse (not served here, and its initGlobalTheme is a fork's): the thumbnail loader the picker is given.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
