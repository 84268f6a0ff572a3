/*
 * An empty FileProvider subclass, so all behaviour comes from androidx FileProvider.
 */
package cn.zalrerio.biz.upgrade.provider

import androidx.core.content.FileProvider

internal class UpgradeFileProvider : FileProvider()
