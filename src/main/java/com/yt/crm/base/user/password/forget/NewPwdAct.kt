/*
 * Lets a user who holds a phone number and a verification code set a new password, then ends the
 * session. The phone, code and access code arrive as intent extras from startMe. handleIntent
 * reads them again in both onCreate and onNewIntent, so the fields hold the values from the latest
 * launch. Text watchers on the two password fields keep the confirm button's enabled state
 * current, and a click checks the pair before setNewPwd runs. setNewPwd fetches a public key,
 * RSA-encrypts the password with it, and posts the result along with the stored phone, code and
 * access code.
 */
package com.yt.crm.base.user.password.forget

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

import kotlinx.android.synthetic.main.act_new_pwd.*

class NewPwdAct : BaseCrmActivity() {

	private var mPhone = ""
	private var mCode = ""
	// Holds the companion default until handleIntent runs, and again whenever the launching intent
	// has no accessCode extra.
	private var mAccessCode = ACCESS_CODE_HSP

	companion object {
		private const val ACCESS_CODE_HSP = "hsp"
		/**
		 * The extra keys written here must match the ones handleIntent reads.
		 */
		fun startMe(context: Context, phone: String, code: String, accessCode: String) {
			Intent(context, NewPwdAct::class.java).also {
				it.putExtra("phone", phone)
				it.putExtra("code", code)
				it.putExtra("accessCode", accessCode)
				context.startActivity(it)
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.act_new_pwd)

		initToolbar()
		handleIntent(intent)
		initListener()
	}

	private fun initToolbar() {
		setSupportActionBar(toolbar)
		title = ""
	}

	override fun onNewIntent(intent: Intent?) {
		super.onNewIntent(intent)
		handleIntent(intent)
	}

	private fun handleIntent(intent: Intent?) {
		mPhone = intent?.getStringExtra("phone") ?: ""
		mCode = intent?.getStringExtra("code") ?: ""
		mAccessCode = intent?.getStringExtra("accessCode") ?: ACCESS_CODE_HSP
		// A missing accessCode extra falls back to the default above, so it is never blank here;
		// only an explicitly blank value fails. Any blank value closes the screen.
		if (mPhone.isBlank() || mCode.isBlank() || mAccessCode.isBlank()) {
			finish()
		}
	}

	private fun initListener() {
		etNewPwd.addTextChangedListener(object : TextWatcher {
			override fun afterTextChanged(s: Editable?) {
				setBtnStatus()
			}

			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
			}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
			}
		})
		etConfirmPwd.addTextChangedListener(object : TextWatcher {
			override fun afterTextChanged(s: Editable?) {
				setBtnStatus()
			}

			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
			}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
			}
		})
		btnConfirm.bindSimpleClickListener {
			if (etNewPwd.text.isNullOrBlank() || etConfirmPwd.text.isNullOrBlank()) {
				return@bindSimpleClickListener
			}
			// The match check runs before the length check, so a mismatched pair only ever gets
			// the mismatch toast.
			if (etNewPwd.text.toString() != etConfirmPwd.text.toString()) {
				showToast("两次密码输入不一致")
				return@bindSimpleClickListener
			}
			val newPwd = etNewPwd.text.toString()
			// Both bounds are inclusive: 8 or 20 characters pass, while 7 or 21 show the length
			// toast.
			if (newPwd.length > 20 || newPwd.length < 8) {
				showToast("新的密码必须8-20个字符")
				return@bindSimpleClickListener
			}
			setNewPwd(newPwd)
		}
	}

	// Enables the button only when both fields contain a non-whitespace character; matching and
	// length are checked only on click.
	private fun setBtnStatus() {
		btnConfirm.isEnabled = !etNewPwd.text.isNullOrBlank() && !etConfirmPwd.text.isNullOrBlank()
	}

	private fun setNewPwd(password: String) {
		showLoading()
		// The key request has to finish first. map turns its data into the Base64 RSA ciphertext,
		// and flatMap chains the reset request on that result. Both requests are subscribed on the
		// IO scheduler, and the callbacks arrive on the main thread.
		HopReq.createCancellableReq(this)
				.api("1.0.0/zalrerio.ucenter.common.publicKey")
				.startRx<String>(object : TypeToken<String>() {}.type)
				.map { res ->
					RSA.encryptWithBase64(password, res.data)
				}.flatMap { encryptPwd ->
					HopReq.createCancellableReq(this)
							.api("1.0.0/zalrerio.ucenter.user.findPasswordByPhone")
							.addParam("accessCode", mAccessCode)
							.addParam("phone", mPhone)
							.addParam("phoneCode", mCode)
							.addParam("password", encryptPwd)
							.startRx<Boolean>(object : TypeToken<Boolean>() {}.type)
				}.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(object : ReqCallback<Boolean>() {
					override fun onFailed(code: Int, msg: String?) {
						hideLoading()
						// Uses the server's message when it has one, and otherwise a generic
						// failure text; the fields stay filled for a retry.
						showToast(if (msg.isNullOrBlank()) "密码修改失败" else msg)
					}

					override fun onSuccess(httpRes: HttpRes<Boolean>) {
						hideLoading()
						showToast("密码修改成功")
						// On success the current session is ended through LogoutWorkPack.
						LogoutWorkPack.logout(this@NewPwdAct)
					}
				})
	}
}
