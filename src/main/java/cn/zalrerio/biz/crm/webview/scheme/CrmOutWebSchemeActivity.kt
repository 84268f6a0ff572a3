/*
 * Declares an empty activity that inherits all behavior from CrmWebViewActivity.
 */
package cn.zalrerio.biz.crm.webview.scheme

import cn.zalrerio.biz.crm.webview.CrmWebViewActivity

class CrmOutWebSchemeActivity : CrmWebViewActivity() {

}
