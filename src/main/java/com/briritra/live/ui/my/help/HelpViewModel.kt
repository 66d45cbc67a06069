package com.briritra.live.ui.my.help

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.briritra.live.base.BaseViewModel
import com.briritra.live.network.NetworkDataSource

/**
 * 帮助中心: the topics grouped by type, and each topic's body loaded on demand.
 */
class HelpViewModel : BaseViewModel() {

    /** Topics by type; empty when the list failed or has none. */
    val helpList = MutableLiveData<Map<Int, List<HelpItemBean>>>()
    private val helpContent = MutableLiveData<Pair<HelpContent?, HelpItemBean>>()

    fun getHelpContent(): LiveData<Pair<HelpContent?, HelpItemBean>> = helpContent

    fun getHelpList() {
        requestApi({ NetworkDataSource.getHelpList() }) { resp ->
            helpList.value = if (resp.succeed()) resp.data.orEmpty().groupBy { it.type } else emptyMap()
        }
    }

    /** The body comes back with the item it belongs to; null when it could not be loaded. */
    fun loadHelpContent(item: HelpItemBean) {
        requestApi({ NetworkDataSource.getHelpById(item.id) }) { resp ->
            helpContent.value = Pair(if (resp.succeed()) resp.data else null, item)
        }
    }
}
