// Stand-in for the X5 (Tencent TBS) FileProvider: AndroidX's FileProvider does the same job.
package com.tencent.smtt.utils;

public class FileProvider extends androidx.core.content.FileProvider {
}
