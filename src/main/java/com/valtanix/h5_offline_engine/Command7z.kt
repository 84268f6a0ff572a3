package com.valtanix.h5_offline_engine

/** p7zip command lines. */
object Command7z {
    /** Extracts the archive at src into outDir with full paths, overwriting existing files. */
    @JvmStatic
    fun getExtractCmd(src: String, outDir: String): String = "7z x '$src' '-o$outDir' -aoa"
}
