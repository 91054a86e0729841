/*
 * Hosts the in-game menu screen, which switches between menu, personal info, bill and gift panels
 * that all sit in one inflated layout. onCreate wires each panel's buttons, and then starts a
 * spring that fades the background mask in. showByState hides every panel and shows the requested
 * one, loading its data through API calls whose listeners get the panel binding. Several actions
 * open a web page built from a MetaDataTool URL plus autoLoginParams, and then finish the
 * activity. onResume hides the SDK floating view and onDestroy shows it again, so the two stay
 * paired over the activity's life.
 */
package com.dalvaren.sdk

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.rebound.SimpleSpringListener
import com.facebook.rebound.Spring
import com.facebook.rebound.SpringConfig
import com.facebook.rebound.SpringSystem
import com.dalvaren.core.api.API
import com.dalvaren.core.tool.MetaDataTool
import com.dalvaren.core.tool.PrefsTool
import com.dalvaren.sdk.adapter.InGameMenuRecyclerAdapter
import com.dalvaren.sdk.databinding.ActivityDalvaRenBinding
import com.dalvaren.sdk.databinding.LayoutIngamePersonBinding
import com.dalvaren.sdk.dialog.FutureDialog
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import org.json.JSONObject
import tw.com.tp6gl4cj86.android_http_tool.Listener.HttpListenerAdapter
import unnamed.ClearInputListener
import unnamed.DepositClickListener
import unnamed.GameMenuBackListener
import unnamed.GameMenuListener
import unnamed.GameMenuTapListener
import unnamed.InGameMenuToggleClickListener
import unnamed.NextSnapListener
import unnamed.SerialNumberSubmitClickListener
import unnamed.SnapScrollClickListener

/**
 * Every panel and listener reads the same binding, so the activity is the single owner of the view
 * tree.
 */
class DalvaRenActivity : FutureActivity() {

    /**
     * Names the panels that showByState can show; Menu is chosen from outside this class, since no
     * call here passes it.
     */
    enum class State {
        Menu,
        Person,
        Bill,
        Service,
        Gift,
    }

    /**
     * Assigned in onCreate; any read before that throws, which is why the spring below is only
     * touched at the end of onCreate.
     */
    lateinit var binding: ActivityDalvaRenBinding
    /**
     * Created lazily on first use, so the listener can rely on binding already being inflated.
     * Tension 40 and friction 8 give a springy settle, and each update copies the spring value
     * into the mask's alpha.
     */
    private val menuShowSpring by lazy {
        SpringSystem.create().createSpring().apply {
            setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(40.0, 8.0))
            addListener(
                object : SimpleSpringListener() {
                    override fun onSpringUpdate(spring: Spring) {
                        super.onSpringUpdate(spring)
                        // The spring value is a Double, so it is narrowed to Float for the view
                        // alpha.
                        binding.Mask.alpha = spring.currentValue.toFloat()
                    }

                }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDalvaRenBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }

        // Tapping the dimmed mask outside the panels goes to the toggle listener, which receives
        // this activity.
        binding.Mask.setOnClickListener(InGameMenuToggleClickListener(this@DalvaRenActivity))

        binding.InGameMenuLayout.apply {
            RecyclerView.apply {
                // Horizontal layout, so the menu items scroll sideways and the arrow buttons below
                // page through them.
                layoutManager =
                    LinearLayoutManager(
                        this@DalvaRenActivity,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                adapter =
                    InGameMenuRecyclerAdapter(
                        this@DalvaRenActivity,
                        object : InGameMenuRecyclerAdapter.OnItemClickListener {
                            override fun onItemClick(position: Int) {
                                // The adapter position maps straight to an action: 0 shows Person,
                                // 1 shows Bill, 3 shows Gift and 4 handles deposit. Any other
                                // position matches no branch and does nothing.
                                when (position) {
                                    0 -> {
                                        showByState(State.Person)
                                    }
                                    1 -> {
                                        showByState(State.Bill)
                                    }
                                    3 -> {
                                        showByState(State.Gift)
                                    }
                                    4 -> {
                                        // Deposit opens the external URL only when the SDK setting
                                        // allows a third-party deposit; otherwise a dialog reports
                                        // that the feature is disabled.
                                        if (PrefsTool.getSDKSetting().isThirdPartDeposit()) {
                                            startActivity(
                                                Intent(Intent.ACTION_VIEW).setData(
                                                    Uri.parse(MetaDataTool.goDepositUrl() + autoLoginParams)
                                                )
                                            )

                                            // The activity closes after handing off to the
                                            // browser, so returning to the game skips the menu.
                                            finish()
                                        } else {
                                            FutureDialog.showInstance(
                                                this@DalvaRenActivity,
                                                getString(R.string.Common_Disable)
                                            )
                                        }
                                    }
                                }
                            }

                        }
                    )
                // Snaps items to the start edge, and the two arrows below drive the same helper so
                // that arrow scrolling stays aligned with manual flings.
                val gravitySnapHelper = GravitySnapHelper(Gravity.START)
                gravitySnapHelper.attachToRecyclerView(this)

                ArrowLeft.setOnClickListener(SnapScrollClickListener(this, gravitySnapHelper))
                ArrowRight.setOnClickListener(NextSnapListener(gravitySnapHelper))
            }
        }

        binding.InGamePersonLayout.apply {
            Back.setOnClickListener(GameMenuBackListener(this@DalvaRenActivity))

            Hint.apply {
                // Only characters at indices 2 through 5 of the hint string become the clickable
                // link; if the localized string is shorter than 6 characters, setSpan throws.
                val spanString = SpannableString(this@DalvaRenActivity.getString(R.string.InGamePerson_Hint))

                spanString.setSpan(object : ClickableSpan() {
                    override fun onClick(view: View) {
                        // Opens the redeem page with the auto-login parameters appended, and then
                        // finishes the activity.
                        startActivity(
                            Intent(Intent.ACTION_VIEW).setData(
                                Uri.parse(MetaDataTool.redeemUrl() + autoLoginParams)
                            )
                        )

                        finish()
                    }

                    override fun updateDrawState(textPaint: TextPaint) {
                        super.updateDrawState(textPaint)

                        // Removes the default link underline and sets a fixed ARGB color for the
                        // span text.
                        textPaint.isUnderlineText = false
                        textPaint.color = 0xFF005056L.toInt()
                    }
                }, 2, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                text = spanString
                // Without LinkMovementMethod the TextView does not dispatch taps to the
                // ClickableSpan.
                movementMethod = LinkMovementMethod.getInstance()
            }

            Get.setOnClickListener(object: View.OnClickListener {
                // Follows the same three cases that updateGetButton shows on the button. With no
                // profile, the redeem page opens. With a profile and no redemption yet, a redeem
                // request is posted. With a profile that has already redeemed, nothing happens.
                override fun onClick(view: View) {
                    if(!PrefsTool.isProfileStatus()) {
                        startActivity(
                            Intent(Intent.ACTION_VIEW).setData(
                                Uri.parse(MetaDataTool.redeemUrl() + autoLoginParams)
                            )
                        )

                        finish()
                    } else {
                        if (!PrefsTool.isRedeemStatus()) {
                            Singleton.showLoading(this@DalvaRenActivity)

                            API.postUserRedeem(
                                this@DalvaRenActivity,
                                object : HttpListenerAdapter() {
                                    override fun onSuccess(data: JSONObject?, log: String?) {
                                        super.onSuccess(data, log)

                                        // A dialog appears only when data is non-null, isSuccess
                                        // accepts it and it contains a "data" object; any other
                                        // reply shows nothing here.
                                        if (data?.takeIf { isSuccess(it, this@DalvaRenActivity) }
                                                ?.optJSONObject("data") != null) {
                                            FutureDialog.showInstance(
                                                this@DalvaRenActivity,
                                                getString(R.string.InGamePerson_GetSuccess),
                                                false,
                                                object :
                                                    FutureDialog.OnButtonListenerAdapter() {
                                                    override fun onConfirm() {
                                                        // Confirming the success dialog closes the whole
                                                        // activity rather than refreshing the button.
                                                        finish()
                                                    }
                                                }
                                            )
                                        }
                                    }

                                    // Runs whether the request succeeded or failed, so the loading
                                    // shown before the call is always hidden.
                                    override fun onFinished() {
                                        super.onFinished()

                                        Singleton.hideLoading()
                                    }
                                }
                            )
                        }
                    }
                }
            })
        }

        binding.InGameBillLayout.apply {
            // Bill's back button uses a different listener class from the Person and Gift panels.
            Back.setOnClickListener(GameMenuListener(this@DalvaRenActivity))

            RecyclerView.apply {
                // Vertical list; its adapter is left unset here and is cleared each time the Bill
                // panel opens.
                layoutManager =
                    LinearLayoutManager(
                        this@DalvaRenActivity,
                        LinearLayoutManager.VERTICAL,
                        false
                    )
            }

            More.setOnClickListener(DepositClickListener(this@DalvaRenActivity))
        }

        binding.InGameGiftLayout.apply {
            Back.setOnClickListener(GameMenuTapListener(this@DalvaRenActivity))
            // Both gift listeners receive the gift panel binding itself (this@apply), not the
            // activity binding.
            Clear.setOnClickListener(ClearInputListener(this@apply))
            Confirm.setOnClickListener(
                SerialNumberSubmitClickListener(
                    this@apply,
                    this@DalvaRenActivity
                )
            )
        }

        // Animates the spring from its current value toward 1, which fades the mask in as the
        // screen opens.
        menuShowSpring.setEndValue(1.0)
    }

    override fun onResume() {
        super.onResume()

        // Hides the floating view while this screen is in front; onDestroy restores it.
        FutureSDK.hideFloatingView()
    }

    override fun onDestroy() {
        // Detaches the alpha listener before teardown so that a still-running spring cannot write
        // to the mask after destruction.
        menuShowSpring.removeAllListeners()

        super.onDestroy()

        FutureSDK.showFloatingView()
    }

    /**
     * All four panels are hidden first, so exactly one is visible after any call; the Person, Bill
     * and Gift panels then reload or reset their content on every entry.
     */
    fun showByState(state: State) {
        binding.apply {
            InGameMenuLayout.root.visibility = View.GONE
            InGamePersonLayout.root.visibility = View.GONE
            InGameBillLayout.root.visibility = View.GONE
            InGameGiftLayout.root.visibility = View.GONE

            when (state) {
                State.Menu -> {
                    InGameMenuLayout.root.visibility = View.VISIBLE
                }
                State.Person -> {
                    InGamePersonLayout.apply {
                        root.visibility = View.VISIBLE

                        this.Info.text = StringBuffer().apply {
                           append(getString(R.string.InGamePerson_LoginType))
                            append("：")
                            append(
                                when(PrefsTool.getLoginType()) {
                                    "google" -> getString(R.string.LoginType_Google)
                                    "tourist" -> getString(R.string.LoginType_Tourist)
                                    "fb" -> getString(R.string.LoginType_FB)
                                    "platform" -> {
                                        getString(R.string.LoginType_Future)
                                    }
                                    else -> {
                                        ""
                                    }
                                }
                            )
                            append("\n")
                            append(getString(R.string.InGamePerson_Account))
                            append("：")
                            append(PrefsTool.getAccount())
                        }

                        // Sets the button from the stored flags at once, before the info request
                        // returns.
                        updateGetButton(this@apply)
                        Singleton.showLoading(this@DalvaRenActivity)

                        // InGamePersonListener gets the panel binding and the activity, so the
                        // reply can update this panel.
                        API.postUserGetInfo(
                            this@DalvaRenActivity,
                            InGamePersonListener(this@apply, this@DalvaRenActivity)
                        )
                    }
                }
                State.Bill -> {
                    InGameBillLayout.apply {
                        root.visibility = View.VISIBLE
                        Singleton.showLoading(this@DalvaRenActivity)

                        // Clearing the adapter removes the previous list, so stale rows are not
                        // shown while the new deposit request runs.
                        RecyclerView.adapter = null
                        API.postDepositGet(
                            this@DalvaRenActivity,
                            InGameBillListener(this@apply, this@DalvaRenActivity)
                        )
                    }
                }
                State.Service -> {
                    TODO()
                }
                State.Gift -> {
                    InGameGiftLayout.apply {
                        root.visibility = View.VISIBLE

                        // Each visit to the Gift panel starts with an empty serial input.
                        Input.setText("")
                    }
                }
            }
        }
    }

    /**
     * Picks the button's label and background from two stored flags. With no profile it shows the
     * blue Fill label. With a profile but no redemption it shows the blue Get label. After
     * redemption it shows the gray Got label. The profile flag is checked first, so the redeem
     * flag only matters once a profile exists.
     */
    fun updateGetButton(personLayout: LayoutIngamePersonBinding) {
        if(!PrefsTool.isProfileStatus()) {
            personLayout.Get.apply {
                text = getString(R.string.InGamePerson_Fill)
                setBackgroundResource(R.drawable.btn_blue)
            }
        } else {
            if(!PrefsTool.isRedeemStatus()) {
                personLayout.Get.apply {
                    text = getString(R.string.InGamePerson_Get)
                    setBackgroundResource(R.drawable.btn_blue)
                }
            } else {
                personLayout.Get.apply {
                    text = getString(R.string.InGamePerson_Got)
                    setBackgroundResource(R.drawable.btn_gray)
                }
            }
        }
    }
}
