/*
 * Drives the SDK's sign-in screen, switching one inflated layout between login, register, bind and
 * logged-in panels through showState. Every login route (account, tourist, Facebook, Google,
 * binding) shows the shared loading overlay and then posts through API with one listener built by
 * getLoginHttpListenerAdapter. That listener stores the returned data in PrefsTool and then shows
 * the logged-in panel. Registration and the token refresh in onCreate use their own listeners with
 * the same success check and overlay handling. onActivityResult forwards results to FBTool and
 * GoogleTool so their login callbacks can reach this activity.
 */
package com.dalvaren.sdk

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.dalvaren.core.api.API
import com.dalvaren.core.tool.FBTool
import com.dalvaren.core.tool.GoogleTool
import com.dalvaren.core.tool.LogTool
import com.dalvaren.core.tool.MetaDataTool
import com.dalvaren.core.tool.PrefsTool
import com.dalvaren.sdk.databinding.ActivityFutureLoginBinding
import com.dalvaren.sdk.dialog.FutureDialog
import org.json.JSONObject
import tw.com.tp6gl4cj86.android_http_tool.Listener.HttpListenerAdapter
import unnamed.BindLoginClickListener
import unnamed.BindLoginListener
import unnamed.ChineseLanguageListener
import unnamed.EnglishLanguageListener
import unnamed.FacebookLoginClickListener
import unnamed.FinishActivityListener
import unnamed.ForgetPasswordListener
import unnamed.GoogleLoginClickListener
import unnamed.LoggedInStateListener
import unnamed.LoginClickListener
import unnamed.LoginEnterListener
import unnamed.NoOpClickListener
import unnamed.RegisterOptionClickListener
import unnamed.RegisterSubmitClickListener
import unnamed.StoredLoginStateListener
import unnamed.TouristLoginClickListener

class FutureLoginActivity : FutureActivity() {

    /**
     * Panels the screen can show; Forget has no layout of its own and opens the register layout in
     * showState.
     */
    enum class State {
        Login, Register, Forget, BindLogin, Logined
    }

    /**
     * Assigned in onCreate before any listener is set, so every other method assumes it is already
     * initialized.
     */
    lateinit var binding: ActivityFutureLoginBinding

    /**
     * Shared by account, tourist, Facebook, Google and bind logins. It acts only when data is
     * non-null, isSuccess accepts it and it holds a "data" object; otherwise the current panel
     * stays unchanged. onFinished hides the overlay each caller showed before posting.
     */
    private fun getLoginHttpListenerAdapter(isTourist: Boolean = false) = object : HttpListenerAdapter() {
        override fun onSuccess(data: JSONObject?, log: String?) {
            super.onSuccess(data, log)
            if (data != null && isSuccess(data, this@FutureLoginActivity)) {
                data.optJSONObject("data")?.let {
                    PrefsTool.setLoginData(it)
                    // Only the tourist route records the returned id, as a Long from optLong,
                    // which gives 0 if "id" is missing.
                    if (isTourist) {
                        PrefsTool.setTouristID(it.optLong("id"))
                    }
                    showState(State.Logined)
                }
            }
        }

        override fun onFinished() {
            super.onFinished()
            Singleton.hideLoading()
        }
    }

    /**
     * Closes the keyboard before validating. An empty account or password shows the empty-field
     * dialog, and no request or loading overlay is started.
     */
    fun loginByFuture() {
        binding.LoginLayout.run {
            hideKeyboard(this@FutureLoginActivity)
            if (!TextUtils.isEmpty(Account.text) && !TextUtils.isEmpty(Password.text)) {
                Singleton.showLoading(this@FutureLoginActivity)
                API.postFutureLogin(
                    this@FutureLoginActivity,
                    Account.text.toString(),
                    Password.text.toString(),
                    getLoginHttpListenerAdapter()
                )
            } else {
                FutureDialog.showInstance(this@FutureLoginActivity, getString(R.string.Register_EmptyHint))
            }
        }
    }

    fun loginByTourist() {
        Singleton.showLoading(this)
        API.postTouristLogin(this, getLoginHttpListenerAdapter(true))
    }

    /**
     * Loading is shown while the Facebook SDK flow runs. On success postFBLogin shows it again and
     * the shared listener hides it; on error it is hidden here, because no request follows.
     */
    fun loginByFB() {
        Singleton.showLoading(this)
        FBTool.login(this, object : FBTool.LoginListener {
            override fun onSuccess(accessToken: String) {
                postFBLogin(accessToken)
            }

            override fun onError(retMsg: String) {
                LogTool.log("Facebook login : failed = $retMsg")
                Singleton.hideLoading()
            }
        })
    }

    /**
     * Same flow as loginByFB, but passes the Google id token to postGoogleLogin.
     */
    fun loginByGoogle() {
        Singleton.showLoading(this)
        GoogleTool.login(this, object : GoogleTool.LoginListener {
            override fun onSuccess(idToken: String) {
                postGoogleLogin(idToken)
            }

            override fun onError(retMsg: String) {
                LogTool.log("Google login : failed code = $retMsg")
                Singleton.hideLoading()
            }
        })
    }

    /**
     * Checks run in this order: all three fields filled, then the passwords match, then the SDK
     * setting allows registration. The first failure shows its dialog and returns before loading
     * is shown.
     */
    fun register() {
        binding.RegisterLayout.run {
            hideKeyboard(this@FutureLoginActivity)
            if (!TextUtils.isEmpty(Account.text) && !TextUtils.isEmpty(Password.text) && !TextUtils.isEmpty(PasswordAgain.text)) {
                if (Password.text.toString() != PasswordAgain.text.toString()) {
                    FutureDialog.showInstance(this@FutureLoginActivity, getString(R.string.Register_PasswordDifferent))
                    return
                }
                // Registration can be turned off by the stored SDK setting even when the input is
                // valid.
                if (!PrefsTool.getSDKSetting().isRegister()) {
                    FutureDialog.showInstance(this@FutureLoginActivity, getString(R.string.Common_Disable))
                    return
                }
                Singleton.showLoading(this@FutureLoginActivity)
                API.postRegister(
                    this@FutureLoginActivity,
                    Account.text.toString(),
                    Password.text.toString(),
                    object : HttpListenerAdapter() {
                        // Stores the login data like the shared listener, but never records a
                        // tourist id.
                        override fun onSuccess(data: JSONObject?, log: String?) {
                            super.onSuccess(data, log)
                            if (data != null && isSuccess(data, this@FutureLoginActivity)) {
                                data.optJSONObject("data")?.let {
                                    PrefsTool.setLoginData(it)
                                    showState(State.Logined)
                                }
                            }
                        }

                        override fun onFinished() {
                            super.onFinished()
                            Singleton.hideLoading()
                        }
                    }
                )
            } else {
                FutureDialog.showInstance(this@FutureLoginActivity, getString(R.string.Register_EmptyHint))
            }
        }
    }

    /**
     * The logout request is issued before FutureSDK.logout runs. Then the login panel is reset and
     * the host's loginListener, if set, is told last.
     */
    fun logout() {
        API.postLogout(this)
        FutureSDK.logout()
        showState(State.Login)
        Singleton.loginListener?.onLogout()
    }

    /**
     * Takes plain strings rather than a binding, so the caller reads the bind-login fields. It
     * posts through the shared listener with isTourist false.
     */
    fun bindLogin(account: String, password: String) {
        hideKeyboard(this)
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(password)) {
            Singleton.showLoading(this)
            API.postBinding(this, account, password, getLoginHttpListenerAdapter())
        } else {
            FutureDialog.showInstance(this, getString(R.string.Register_EmptyHint))
        }
    }

    fun postFBLogin(accessToken: String) {
        Singleton.showLoading(this)
        API.postFBLogin(this, accessToken, getLoginHttpListenerAdapter())
    }

    fun postGoogleLogin(idToken: String) {
        Singleton.showLoading(this)
        API.postGoogleLogin(this, idToken, getLoginHttpListenerAdapter())
    }

    /**
     * Applied to the login, register and bind-login panels. Each gets two links inside the
     * localized hint, plus a tap on the hint text that toggles that panel's checkbox.
     */
    fun bindPrivacyHint(privacyCheck: CheckBox, hintTextView: TextView) {
        val hintString = SpannableString(getString(R.string.Login_PrivacyHint))
        // Opens the terms URL from MetaDataTool in whatever app handles ACTION_VIEW.
        hintString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(MetaDataTool.termUrl())))
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = 0xFF005056.toInt()
            }
        }, 9, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        hintString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(MetaDataTool.privacyUrl())))
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = 0xFF005056.toInt()
            }
        }, 14, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod is what lets the ClickableSpans receive taps; without it the links
        // would only be styled.
        hintTextView.text = hintString
        hintTextView.movementMethod = LinkMovementMethod.getInstance()
        hintTextView.setOnClickListener {
            privacyCheck.isChecked = !privacyCheck.isChecked
        }
    }

    /**
     * Both buttons are cleared first, so any stored language other than "zh" or "en" leaves
     * neither selected.
     */
    fun updateLanguageSelection() {
        binding.LangZH.isSelected = false
        binding.LangEN.isSelected = false
        when (PrefsTool.getLanguage()) {
            "zh" -> binding.LangZH.isSelected = true
            "en" -> binding.LangEN.isSelected = true
        }
    }

    /**
     * Compares the passed binding with the three panel bindings and reads that panel's checkbox. A
     * binding that matches none counts as checked, with no dialog.
     */
    fun isPrivacyChecked(accountLayoutBinding: ViewBinding): Boolean {
        var checked = true
        when {
            accountLayoutBinding == binding.LoginLayout -> {
                checked = binding.LoginLayout.PrivacyCheck.isChecked
            }
            accountLayoutBinding == binding.RegisterLayout -> {
                checked = binding.RegisterLayout.PrivacyCheck.isChecked
            }
            accountLayoutBinding == binding.BindLoginLayout -> {
                checked = binding.BindLoginLayout.PrivacyCheck.isChecked
            }
        }
        if (!checked) {
            FutureSDK.showFutureDialog(this, getString(R.string.Error_PrivacyUnchecked))
        }
        return checked
    }

    /**
     * All four panels are hidden first so that exactly one is visible afterwards. Login, Register
     * and BindLogin also clear their fields and re-tick the privacy box; Forget does neither.
     */
    fun showState(state: State) {
        binding.LoginLayout.root.visibility = View.GONE
        binding.RegisterLayout.root.visibility = View.GONE
        binding.LoginedLayout.root.visibility = View.GONE
        binding.BindLoginLayout.root.visibility = View.GONE
        when (state) {
            State.Login -> {
                binding.LoginLayout.root.visibility = View.VISIBLE
                binding.LoginLayout.Account.setText("")
                binding.LoginLayout.Password.setText("")
                binding.LoginLayout.PrivacyCheck.isChecked = true
            }
            State.Register -> {
                binding.RegisterLayout.root.visibility = View.VISIBLE
                binding.RegisterLayout.Account.setText("")
                binding.RegisterLayout.Password.setText("")
                binding.RegisterLayout.PasswordAgain.setText("")
                binding.RegisterLayout.PrivacyCheck.isChecked = true
            }
            State.Forget -> {
                binding.RegisterLayout.root.visibility = View.VISIBLE
            }
            State.BindLogin -> {
                binding.BindLoginLayout.root.visibility = View.VISIBLE
                binding.BindLoginLayout.Account.setText("")
                binding.BindLoginLayout.Password.setText("")
                binding.BindLoginLayout.PrivacyCheck.isChecked = true
            }
            State.Logined -> {
                binding.LoginedLayout.root.visibility = View.VISIBLE
                // Binding is disabled for platform accounts and for accounts already bound; other
                // login types get a clickable red button.
                if (PrefsTool.getLoginType() == "platform" || PrefsTool.isBinding()) {
                    binding.LoginedLayout.Bind.isClickable = false
                    binding.LoginedLayout.Bind.setBackgroundResource(R.drawable.btn_gray)
                } else {
                    binding.LoginedLayout.Bind.isClickable = true
                    binding.LoginedLayout.Bind.setBackgroundResource(R.drawable.btn_red)
                }
                // Builds two lines, for example for type "fb": the LoginType label, a full-width
                // colon, the Facebook label, a newline, then the stored account. An unknown type
                // leaves the name empty.
                binding.LoginedLayout.LoginInfo.text = StringBuffer().also { sb ->
                    sb.append(getString(R.string.LoginType_LoginType))
                    sb.append("：")
                    sb.append(
                        when (PrefsTool.getLoginType()) {
                            "tourist" -> getString(R.string.LoginType_Tourist)
                            "platform" -> getString(R.string.LoginType_Future)
                            "fb" -> getString(R.string.LoginType_FB)
                            "google" -> getString(R.string.LoginType_Google)
                            else -> ""
                        }
                    )
                    sb.append("\n")
                    sb.append(PrefsTool.getAccount())
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated and set as content before any of the setup below reads
        // binding.
        binding = ActivityFutureLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        bindPrivacyHint(binding.LoginLayout.PrivacyCheck, binding.LoginLayout.PrivacyHint)
        bindPrivacyHint(binding.RegisterLayout.PrivacyCheck, binding.RegisterLayout.PrivacyHint)
        bindPrivacyHint(binding.BindLoginLayout.PrivacyCheck, binding.BindLoginLayout.PrivacyHint)

        // Taps on the Mask view get a listener built from this activity.
        binding.Mask.setOnClickListener(FinishActivityListener(this))

        // Language
        updateLanguageSelection()
        binding.LangZH.setOnClickListener(ChineseLanguageListener(this))
        binding.LangEN.setOnClickListener(EnglishLanguageListener(this))

        // Login
        binding.LoginLayout.run {
            Register.setOnClickListener(RegisterOptionClickListener(this@FutureLoginActivity))
            // Most listeners here receive the panel binding (this inside run) as well as the
            // activity.
            LoginButton.setOnClickListener(LoginClickListener(this, this@FutureLoginActivity))
            TouristLogin.setOnClickListener(TouristLoginClickListener(this, this@FutureLoginActivity))
            FBLogin.setOnClickListener(FacebookLoginClickListener(this, this@FutureLoginActivity))
            GoogleLogin.setOnClickListener(GoogleLoginClickListener(this, this@FutureLoginActivity))
            Forget.setOnClickListener(ForgetPasswordListener(this@FutureLoginActivity))
        }

        // Register
        binding.RegisterLayout.run {
            Cancel.setOnClickListener(StoredLoginStateListener(this@FutureLoginActivity))
            Register.setOnClickListener(RegisterSubmitClickListener(this, this@FutureLoginActivity))
        }

        // Logined
        binding.LoginedLayout.run {
            SwitchAccount.setOnClickListener(NoOpClickListener.INSTANCE)
            Bind.setOnClickListener(BindLoginListener(this@FutureLoginActivity))
            // A tourist must confirm a warning dialog before logout, and cancelling keeps the
            // session. Every other login type logs out at once.
            OtherLogin.setOnClickListener {
                if (PrefsTool.getLoginType() == "tourist") {
                    FutureDialog.showInstance(this@FutureLoginActivity, getString(R.string.Logined_TouristLogoutHnt), true, object : FutureDialog.OnButtonListenerAdapter() {
                        override fun onConfirm() {
                            logout()
                        }
                    })
                } else {
                    logout()
                }
            }
            StartGame.setOnClickListener(LoginEnterListener(this@FutureLoginActivity))
        }

        // Bind login
        binding.BindLoginLayout.run {
            Cancel.setOnClickListener(LoggedInStateListener(this@FutureLoginActivity))
            Login.setOnClickListener(BindLoginClickListener(this, this@FutureLoginActivity))
        }

        // With a stored login, the tokens are refreshed before the logged-in panel is shown. If
        // the refresh fails, no state change is made here, so the panel stays as the layout
        // started it.
        if (PrefsTool.isLogined()) {
            Singleton.showLoading(this)
            API.postTokenRefresh(this, object : HttpListenerAdapter() {
                override fun onSuccess(data: JSONObject?, log: String?) {
                    super.onSuccess(data, log)
                    if (data != null && isSuccess(data, this@FutureLoginActivity)) {
                        data.optJSONObject("data")?.let {
                            // Only the two tokens are replaced; the other login data saved earlier
                            // is kept.
                            PrefsTool.setToken(it.optString("access_token"))
                            PrefsTool.setRefreshToken(it.optString("refresh_token"))
                            showState(State.Logined)
                        }
                    }
                }

                override fun onFinished() {
                    super.onFinished()
                    Singleton.hideLoading()
                }
            })
        }
    }

    /**
     * Both tools get every result, since the request code is not checked here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        FBTool.onActivityResult(requestCode, resultCode, data)
        GoogleTool.onActivityResult(requestCode, resultCode, data)
    }

}
