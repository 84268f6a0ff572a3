/*
 * Turns results from native pickers back into JavaScript callbacks on a CrmWebViewActivity.
 * handleResult accepts only RESULT_OK results that carry data. It then takes the callback name
 * stored in JsCallBackFuncCache under the request code and passes it to the handler for that code.
 * Each handler reads Intent extras, builds a Gson object or array, and sends its string through
 * activity.invokeJsCallback. The constants below are the keys a callback name must be cached under
 * for dispatch to find it.
 */
package cn.zalrerio.biz.crm.webview.js

import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.database.Cursor
import android.provider.ContactsContract

import cn.zalrerio.biz.crm.webview.CrmWebViewActivity

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.yt.crm.base.util.CrmToast
import com.yt.crm.basebiz.model.kv.DataKV

object WebViewResultHandler {


    //选择联系人(选择手机联系人)回调
    const val REQUEST_CODE_CHOOSE_CONTACTS = 100

    //选择人员回调(选择同行)
    const val REQUEST_CODE_SELECT_PERSON = 101

    //地图选点回调(精确地址获取)
    const val REQUEST_CODE_SELECT_MAP_ADDRESS = 102

    //地图打卡回调(地图打卡)
    const val REQUEST_CODE_MAP_MARK = 103

    //选择品类回调
    const val REQUEST_CODE_SELECT_CATEGORY = 104

    //选择店铺
    const val REQUEST_CODE_CHOOSE_HSP = 105

    fun handleResult(activity: CrmWebViewActivity, requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled or empty result returns before getAndRemove, so a name cached for this code
        // stays in the cache until a later addFunc with the same key replaces it.
        if (resultCode != Activity.RESULT_OK) return
        data ?: return
        // Removing the name first means a second result for the same code finds nothing and goes
        // no further.
        val funcName = JsCallBackFuncCache.getAndRemove(requestCode)
        if (funcName.isNullOrBlank()) {
            return
        }
        // A code not listed here has already had its name removed, so the callback is dropped
        // without a reply.
        when (requestCode) {
            REQUEST_CODE_CHOOSE_CONTACTS -> {
                handleChooseContact(activity, funcName, data)
            }
            REQUEST_CODE_SELECT_PERSON -> {
                handleSelectPerson(activity, funcName, data)
            }
            REQUEST_CODE_SELECT_MAP_ADDRESS -> {
                handleSelectMapAddress(activity, funcName, data)
            }
            REQUEST_CODE_MAP_MARK -> {
                handleMapMark(activity, funcName, data)
            }
            REQUEST_CODE_SELECT_CATEGORY -> {
                handleSelectCategory(activity, funcName, data)
            }
            REQUEST_CODE_CHOOSE_HSP -> {
                handleSelectHsp(activity, funcName, data)
            }
        }
    }

    private fun handleSelectHsp(
        activity: CrmWebViewActivity,
        funName: String?,
        data: Intent
    ) {
        // Missing extras become empty strings, and the reply is always a one-element array, e.g.
        // value "12" and showValue "A" give [{"id":"12","name":"A"}].
        val value = data.getStringExtra("value") ?: ""
        val showValue = data.getStringExtra("showValue") ?: ""
        val jsonArray = JsonArray()
        val item = JsonObject()

        item.addProperty("id", value)
        item.addProperty("name", showValue)
        jsonArray.add(item)

        activity.invokeJsCallback(funName, jsonArray.toString())
    }

    private fun handleSelectCategory(
        activity: CrmWebViewActivity,
        funName: String?,
        data: Intent
    ) {
        // The isSingle extra decides the reply's shape: an object for single choice ({} when no
        // result was sent), an array for multiple choice ([] when none was sent).
        val isSingleChoose = data.getBooleanExtra("isSingle", false)
        if (isSingleChoose) {//本次为单选
            val categories = data.getParcelableExtra<DataKV>("result")
            val itemData = JsonObject()
            if (categories != null) {
                itemData.addProperty("id", categories.k)
                itemData.addProperty("name", categories.v)
            }
            activity.invokeJsCallback(funName, itemData.toString())
        } else {//本次为多选
            val categories = data.getParcelableArrayListExtra<DataKV>("result")
            val jsonArray = JsonArray()
            categories?.forEach {
                val item = JsonObject()
                item.addProperty("id", it.k)
                item.addProperty("name", it.v)
                jsonArray.add(item)
            }
            activity.invokeJsCallback(funName, jsonArray.toString())
        }
    }

    /**
     * js http web地图坐标选择回调
     */
    private fun handleSelectMapAddress(
        activity: CrmWebViewActivity,
        funcName: String?,
        data: Intent
    ) {
        // Missing coordinates default to the string "0", and all values are sent as JSON strings,
        // not numbers.
        val longitude = data.getStringExtra("longitude") ?: "0"
        val latitude = data.getStringExtra("latitude") ?: "0"
        val mapAddress = data.getStringExtra("mapAddress") ?: ""

        val itemData = JsonObject()
        itemData.addProperty("longitude", longitude)
        itemData.addProperty("latitude", latitude)
        itemData.addProperty("mapAddress", mapAddress)
        activity.invokeJsCallback(funcName, itemData.toString())
    }


    private fun handleChooseContact(
        activity: CrmWebViewActivity,
        funcName: String?,
        data: Intent
    ) {
        var cursor: Cursor? = null
        try {
            // With no contact Uri the method returns with neither callback nor toast; the finally
            // block still runs.
            val contactData = data.data ?: return
            // 得到ContentResolver对象
            val cr: ContentResolver = activity.contentResolver
            // 取得电话本中开始一项的光标
            cursor = cr.query(contactData, null, null, null, null)
            var name: String? = null
            var number: String? = null
            // Only the first row of the picked contact is read.
            if (cursor != null && cursor.moveToFirst()) {
                // 取得联系人ID
                val contactId = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID))
                // 取得电话号码
                if (cursor.getString(
                        cursor.getColumnIndex(
                            ContactsContract.Contacts.HAS_PHONE_NUMBER
                        )
                    ).equals("1", ignoreCase = true)
                ) {
                    var phones: Cursor? = null
                    try {
                        // Phone rows are matched by contact id, and only the first number is used;
                        // any error here is caught and leaves number null.
                        phones = cr.query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID.toString() + " = " + contactId,
                            null,
                            null
                        )
                        phones?.moveToFirst()
                        number = phones?.getString(
                            phones.getColumnIndex(
                                ContactsContract.CommonDataKinds.Phone.NUMBER
                            )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        phones?.close()
                    }
                }
                // The display name is read whether or not a phone number was found.
                name = cursor.getString(
                    cursor.getColumnIndex(
                        ContactsContract.Contacts.DISPLAY_NAME
                    )
                )
            }
            // Both a name and a number are required; otherwise JavaScript gets no callback, only a
            // toast.
            if (name.isNullOrBlank() || number.isNullOrBlank()) {
                CrmToast.showToast("选择联系人失败")
            } else {
                val itemData = JsonObject()
                itemData.addProperty("name", name)
                // Spaces are stripped from the number, e.g. "12 34" becomes "1234".
                itemData.addProperty("phone", number.replace(" ", ""))
                activity.invokeJsCallback(funcName, itemData.toString())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CrmToast.showToast("选择联系人出错:" + e.message)
        } finally {
            // The contact cursor is closed on every path, including the early return.
            cursor?.close()
        }
    }

    /**
     * Js http web 选择同行回调
     */
    private fun handleSelectPerson(
        activity: CrmWebViewActivity,
        funcName: String?,
        data: Intent
    ) {
        val value = data.getStringExtra("value")
        val showValue = data.getStringExtra("showValue")
        // When either extra is null or blank, no callback is made at all, so the page gets no
        // reply.
        if (!value.isNullOrBlank() && !showValue.isNullOrBlank()) {
            val itemData = JsonObject()
            itemData.addProperty("id", value)
            itemData.addProperty("name", showValue)
            activity.invokeJsCallback(funcName, itemData.toString())
        }
    }

    /**
     * js http web 地图打卡回调
     */
    private fun handleMapMark(
        activity: CrmWebViewActivity,
        funcName: String?,
        data: Intent
    ) {
        // Builds the same object shape and "0" defaults as the map-address reply: longitude,
        // latitude and mapAddress as strings.
        val longitude = data.getStringExtra("longitude") ?: "0"
        val latitude = data.getStringExtra("latitude") ?: "0"
        val mapAddress = data.getStringExtra("mapAddress") ?: ""
        val itemData = JsonObject()
        itemData.addProperty("longitude", longitude)
        itemData.addProperty("latitude", latitude)
        itemData.addProperty("mapAddress", mapAddress)
        activity.invokeJsCallback(funcName, itemData.toString())
    }


}
