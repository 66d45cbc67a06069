package com.briritra.live.ui.liveroom

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.briritra.live.base.BaseFragment2
import com.briritra.live.databinding.FragmentCastScreenBinding
import com.briritra.live.ui.live.LiveBean
import me.valmetor.cling.service.ClingUpnpService

/**
 * 投屏: the room's cast panel. It binds the DLNA service and searches for SEARCH_SECONDS, then shows
 * the devices of its list, or the no-device view when the list is empty.
 */
class CastScreenFragment() : BaseFragment2() {
    lateinit var binding: FragmentCastScreenBinding
    var liveBean: LiveBean? = null
    val adapter: CastAdapter by lazy { CastAdapter(layoutInflater) }
    var countNumber = 0
    var handler = Handler(Looper.getMainLooper())

    constructor(bean: LiveBean) : this() {
        this.liveBean = bean
    }

    companion object {
        const val SEARCH_SECONDS = 10

        @JvmStatic
        fun openCastHelp(fragment: CastScreenFragment, view: View) {
            fragment.startActivity(CastHelpActivity::class.java)
        }
    }

    /** Binding starts the DLNA service, which runs the search (the stand-in finds no devices). */
    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {}

        override fun onServiceDisconnected(name: ComponentName?) {}
    }

    private val countDown = object : Runnable {
        override fun run() {
            if (--countNumber > 0) handler.postDelayed(this, 1000) else showResult()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentCastScreenBinding.inflate(inflater)
        binding.rcList.layoutManager = LinearLayoutManager(context)
        binding.rcList.adapter = adapter
        binding.ivClose.setOnClickListener { onCloseClick() }
        binding.ivLeft.setOnClickListener { onCloseClick() }
        binding.tvCastHelp.setOnClickListener { openCastHelp(this, it) }
        requireContext().bindService(Intent(requireContext(), ClingUpnpService::class.java), connection, Context.BIND_AUTO_CREATE)
        startSearch()
        return binding.root
    }

    /** Starts the search count again; called on every open of the panel, before its view exists on the first. */
    fun initCountNumber() {
        countNumber = SEARCH_SECONDS
        if (view != null) startSearch()
    }

    private fun startSearch() {
        binding.rlLoading.visibility = View.VISIBLE
        binding.llHaveCast.visibility = View.GONE
        binding.llNoCast.visibility = View.GONE
        handler.removeCallbacks(countDown)
        handler.postDelayed(countDown, 1000)
    }

    private fun showResult() {
        val found = adapter.itemCount > 0
        binding.rlLoading.visibility = View.GONE
        binding.llHaveCast.visibility = if (found) View.VISIBLE else View.GONE
        binding.llNoCast.visibility = if (found) View.GONE else View.VISIBLE
    }

    private fun onCloseClick() {
        val manager = requireActivity().supportFragmentManager
        if (manager.backStackEntryCount > 0) {
            manager.popBackStack()
        }
    }

    override fun onDestroyView() {
        handler.removeCallbacks(countDown)
        requireContext().unbindService(connection)
        super.onDestroyView()
    }
}
