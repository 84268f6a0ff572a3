/*
 * Adds nothing to FileProvider; it only gives the provider its own class.
 */
package com.yt.crm.base.provider

import androidx.core.content.FileProvider

class CrmAppFileProvider : FileProvider()
