/*
 * Finds DLNA renderers on the network and lets the user cast the room's stream to one of them or
 * stop it. onCreateView binds the UPnP service, whose search listener posts found and lost devices
 * on the event bus, and onDeviceListChanged keeps the adapter's list in step. A one-second
 * countdown on the main thread keeps the loading view up until it reaches zero; after that, each
 * list change redraws the result at once. initCountNumber sets the count, and onDestroyView stops
 * the countdown, unregisters and unbinds, undoing what onCreateView set up.
 */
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
import com.briritra.live.LiveApp
import com.briritra.live.base.BaseFragment2
import com.briritra.live.databinding.FragmentCastScreenBinding
import com.briritra.live.ui.live.LiveBean
import com.briritra.live.ui.liveroom.chat.CastStatusEvent
import eventbus.EventBusHelper
import me.valmetor.cling.entity.ClingDevice
import me.valmetor.cling.service.ClingBinder
import me.valmetor.cling.service.ClingUpnpService
import org.fourthline.cling.android.AndroidUpnpServiceImpl
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 投屏: the room's cast panel. It binds the DLNA service and searches for SEARCH_SECONDS, then shows
 * the devices of its list, or the no-device view when the list is empty.
 */
class CastScreenFragment() : BaseFragment2() {
    lateinit var binding: FragmentCastScreenBinding
    var liveBean: LiveBean? = null
    val adapter: CastAdapter by lazy { CastAdapter(layoutInflater) }
    /**
     * Seconds left in the search; only initCountNumber sets it to SEARCH_SECONDS, and the
     * countdown brings it down.
     */
    var countNumber = 0
    /**
     * Main-thread handler, so the countdown and showResult touch views on the UI thread.
     */
    var handler = Handler(Looper.getMainLooper())

    /**
     * Lets the room hand over its live; when the system recreates the fragment it uses the empty
     * constructor, and liveBean is then null.
     */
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

    /** Binding starts the DLNA service, whose search's found and lost devices come back as CastDeviceListChangedEvents. */
    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            (service as ClingBinder).service.search(searchListener)
        }

        override fun onServiceDisconnected(name: ComponentName?) {}
    }

    private val searchListener = object : AndroidUpnpServiceImpl.SearchListener {
        // Only found posts isAdd true; lost posts without it, so the handler just removes that
        // device.
        override fun found(renderer: AndroidUpnpServiceImpl.Renderer) = EventBusHelper.post(CastDeviceListChangedEvent(ClingDevice(renderer), true))

        override fun lost(renderer: AndroidUpnpServiceImpl.Renderer) = EventBusHelper.post(CastDeviceListChangedEvent(ClingDevice(renderer)))
    }

    private val countDown = object : Runnable {
        override fun run() {
            // Ticks once a second: from 10 it reaches 0 on the tenth tick, about ten seconds after
            // startSearch, then shows the result and posts no further tick.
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
        // a tap on a device casts the room's stream to it; on the device playing it (or its close), stops it
        adapter.setOnItemListener { adapter, _, device ->
            if (device.name == adapter.choiceName) {
                device.device.stop()
                adapter.closePlay(device.name)
            } else {
                // The cast URL is the room's own play URL, so this panel must sit in a
                // LiveRoomActivity or the cast throws; the URL is also kept in LiveApp.live_url.
                LiveApp.live_url = (requireActivity() as LiveRoomActivity).playUrl()
                device.device.play(LiveApp.live_url)
                adapter.setPlay(device.name)
                // Only starting a cast posts the status; stopping posts none here.
                EventBusHelper.post(CastStatusEvent(true))
            }
        }
        // Registered before binding, so device events from the search reach onDeviceListChanged.
        EventBusHelper.register(this)
        // BIND_AUTO_CREATE creates the service if it is not running, and onServiceConnected then
        // starts the search.
        requireContext().bindService(Intent(requireContext(), ClingUpnpService::class.java), connection, Context.BIND_AUTO_CREATE)
        // Without a prior initCountNumber the count is 0, so the first tick, one second on, shows
        // the result.
        startSearch()
        return binding.root
    }

    /** Starts the search count again; called on every open of the panel, before its view exists on the first. */
    fun initCountNumber() {
        countNumber = SEARCH_SECONDS
        // Before onCreateView the count just waits, and onCreateView's startSearch runs it.
        if (view != null) startSearch()
    }

    private fun startSearch() {
        binding.rlLoading.visibility = View.VISIBLE
        binding.llHaveCast.visibility = View.GONE
        binding.llNoCast.visibility = View.GONE
        // Removing first keeps a single countdown when the panel is reopened while one is still
        // running.
        handler.removeCallbacks(countDown)
        handler.postDelayed(countDown, 1000)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceListChanged(event: CastDeviceListChangedEvent) {
        // The adapter's list is created on the first event.
        val list = adapter.mDataList ?: ArrayList<ClingDevice>().also { adapter.mDataList = it }
        // Removing before adding keeps one entry for each device and moves a found device to the
        // end.
        list.remove(event.device)
        if (event.isAdd) list.add(event.device)
        adapter.notifyDataSetChanged()
        // During the search only the list changes; once the count is 0, each change redraws the
        // result.
        if (countNumber == 0) showResult()
    }

    private fun showResult() {
        val found = adapter.itemCount > 0
        binding.rlLoading.visibility = View.GONE
        binding.llHaveCast.visibility = if (found) View.VISIBLE else View.GONE
        binding.llNoCast.visibility = if (found) View.GONE else View.VISIBLE
    }

    private fun onCloseClick() {
        val manager = requireActivity().supportFragmentManager
        // Pops only when something is on the back stack; otherwise the tap does nothing.
        if (manager.backStackEntryCount > 0) {
            manager.popBackStack()
        }
    }

    override fun onDestroyView() {
        // Stops the countdown so it never touches the binding after the view is gone.
        handler.removeCallbacks(countDown)
        EventBusHelper.unregister(this)
        // Pairs with the bindService call in onCreateView.
        requireContext().unbindService(connection)
        super.onDestroyView()
    }
}
