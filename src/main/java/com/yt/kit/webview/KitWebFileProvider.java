/*
 * Subclass of the X5 SDK's FileProvider that adds nothing, giving the kit its own provider class.
 */
package com.yt.kit.webview;

import com.tencent.smtt.utils.FileProvider;

public class KitWebFileProvider extends FileProvider {
}
