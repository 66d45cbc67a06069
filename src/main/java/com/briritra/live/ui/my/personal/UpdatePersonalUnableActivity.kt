/*
 * Shows the user's current nickname and a notice that it cannot be changed yet, with a date taken
 * from nick_name_time appended to the notice and colored. The title bar carries the nickname
 * screen title.
 */
package com.briritra.live.ui.my.personal

import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.rendatra.live.app.R
import com.calroro.skin.resource.SkinCompatResources
import com.briritra.live.base.AbsVBActivity
import com.briritra.live.data.MyUserInstance
import com.briritra.live.databinding.ActivityUnableUpdatePersonalBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class UpdatePersonalUnableActivity : AbsVBActivity<ActivityUnableUpdatePersonalBinding>() {

    override fun initView() {
        mBinding.tvName.text = MyUserInstance.userinfo?.nick_name

        val nickNameTime = MyUserInstance.userinfo!!.nick_name_time
        val builder = SpannableStringBuilder()

        val prefix = getString(R.string.string_cant_update_name)
        builder.append(prefix)
        val format = SimpleDateFormat("yyyy/MM/dd", Locale.CHINA)
        // nick_name_time is read as seconds since the epoch and multiplied by 1000 for Date. The
        // result is printed as year/month/day in the device's default time zone.
        val timeString =  format.format(Date(nickNameTime * 1000))

        builder.append(timeString)
        val spanColor = SkinCompatResources.getColor(R.color.color_02a8a2)
        // The span runs from prefix.length to the builder's current length, so it covers only the
        // appended date and the prefix keeps its normal color.
        builder.setSpan(
            ForegroundColorSpan(spanColor), prefix.length, builder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mBinding.tvNameTips.text = builder
    }

    override fun wrapWithTitleBar() {
        mTitlebarHelper.setDefaultImgBgSytle(this, getString(R.string.update_personal_nick_name))
    }
}
