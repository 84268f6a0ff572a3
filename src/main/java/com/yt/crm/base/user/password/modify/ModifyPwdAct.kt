/*
 * Lets a signed-in user change their password by entering the old one and the new one twice, then
 * ends the session. Text watchers on all three fields keep the confirm button enabled only while
 * none of them is blank. The click handler checks that again and compares the two new entries
 * before it calls doModify. doModify fetches a public key, RSA-encrypts both passwords with it,
 * and posts them to the update endpoint. Results come back on the main thread, where the loading
 * indicator is hidden and a toast reports the outcome.
 */
package com.yt.crm.base.user.password.modify

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import com.google.gson.reflect.TypeToken
import com.zalrerio.ktx.bindSimpleClickListener
import com.yt.crm.base.job.packing.LogoutWorkPack
import com.yt.crm.base.ui.activity.BaseCrmActivity
import com.yt.kit_rxhttp.http.req.HopReq
import com.yt.kit_rxhttp.http.req.ReqCallback
import com.yt.kit_rxhttp.http.res.HttpRes
import com.yt.utils.RSA
import com.syvatro.baseui.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.act_modify_pwd.*

class ModifyPwdAct : BaseCrmActivity() {

	companion object {
		/**
		 * Passes no extras, because every input is typed on this screen.
		 */
		fun startMe(context: Context) {
			Intent(context, ModifyPwdAct::class.java).also {
				context.startActivity(it)
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.act_modify_pwd)

		initToolbar()
		initListener()
	}

	private fun initToolbar() {
		setSupportActionBar(toolbar)
		title = ""
	}

	private fun initListener() {
		etOldPwd.addTextChangedListener(object : TextWatcher {
			override fun afterTextChanged(s: Editable?) {
				setBtnStatus()
			}

			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
			}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
			}
		})
		etNewPwd.addTextChangedListener(object : TextWatcher {
			override fun afterTextChanged(s: Editable?) {
				setBtnStatus()
			}

			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
			}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
			}
		})
		etConfirmNewPwd.addTextChangedListener(object : TextWatcher {
			override fun afterTextChanged(s: Editable?) {
				setBtnStatus()
			}

			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
			}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
			}
		})

		btnConfirm.bindSimpleClickListener {
			if (etOldPwd.text.isNullOrBlank()
					|| etNewPwd.text.isNullOrBlank()
					|| etConfirmNewPwd.text.isNullOrBlank()) {
				return@bindSimpleClickListener
			}

			val oldPassword = etOldPwd.text.toString()
			val newPassword = etNewPwd.text.toString()
			// Only the new entry and its confirmation are compared here; the old password is
			// passed on exactly as typed.
			if (newPassword != etConfirmNewPwd.text.toString()) {
				showToast("前后密码不一致，请再次输入")
				return@bindSimpleClickListener
			}
			doModify(oldPassword, newPassword)
		}
	}

	private fun doModify(oldPwd: String, newPwd: String) {
		showLoading()
		HopReq.createCancellableReq(this)
			.api("1.0.0/zalrerio.ucenter.common.publicKey")
			.startRx<String>(object : TypeToken<String>() {}.type)
			.map {
				// Index 0 holds the encrypted old password and index 1 the encrypted new one. The
				// flatMap below reads them by these positions and sends index 1 as both the new
				// and the confirmation value, because the click handler has already required the
				// two entries to match.
				arrayOf(
					RSA.encryptWithBase64(oldPwd, it.data),
					RSA.encryptWithBase64(newPwd, it.data)
				)
			}.flatMap { array ->
				HopReq.createCancellableReq(this)
					.api("1.0.0/zalrerio.ucenter.user.updatePassword")
					.addParam("oldPassword", array[0])
					.addParam("newPassword", array[1])
					.addParam("newPasswordConfirm", array[1])
					.startRx<Boolean>(object : TypeToken<Boolean>() {}.type)
			}.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(object : ReqCallback<Boolean>() {
				// A blank server message falls back to a generic failure text.
				override fun onFailed(code: Int, msg: String?) {
					hideLoading()
					showToast(if (msg.isNullOrBlank()) "密码修改失败" else msg)
				}

				override fun onSuccess(httpRes: HttpRes<Boolean>) {
					hideLoading()
					showToast("密码修改成功")
					// On success the session is ended through LogoutWorkPack.
					LogoutWorkPack.logout(this@ModifyPwdAct)
				}
			})
	}

	// Applies the same blank-only rule as the click guard; the match between the new entries is
	// checked only on click.
	private fun setBtnStatus() {
		btnConfirm.isEnabled = !etOldPwd.text.isNullOrBlank()
				&& !etNewPwd.text.isNullOrBlank()
				&& !etConfirmNewPwd.text.isNullOrBlank()
	}
}
